/*
 * Shows ageing results as a row of selectable items, keyed by item position. Each position has an
 * ItemState holding its loaded flag, whether a request is in flight and the result path. A tap on
 * a loaded item shows its stored image, or asks the view model for a report with "addAge" set to
 * the position. A tap on an item that is not loaded blurs the camera photo and posts the result to
 * blurLiveData. The view model answers through imageUpdate, which stores the path, and through
 * resetLiveData, which marks the selected item loaded.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.ReportItem;
import com.lanlevio.camera.image.BlurProcessor;
import com.lanlevio.camera.viewmodel.result.FaceResultViewModel;
import com.lanlevio.camera.view.adapter.AgeingAdapter;
import com.lanlevio.camera.view.widget.CommonLoadingView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.listener.OnItemClickListener;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AgeingReportFragment extends ReportFragment<FaceResultViewModel> {

    @BindView(R.id.rootLay)
    ViewGroup mRootLay;
    @BindView(R.id.result_img_iv)
    ImageView mResultImgIv;
    @BindView(R.id.progress_bar)
    CommonLoadingView mProgressBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AgeingAdapter adapter;
    /**
     * States are created on first access by getItemState; position 0 is pre-filled with the camera
     * image path and marked loaded.
     */
    private Map<Integer, ItemState> itemStates = new HashMap<>();
    /**
     * The position of the last tapped item; asynchronous image callbacks compare against it, so a
     * late answer for another position does not replace the shown image.
     */
    private int selectedIndex;

    public AgeingReportFragment() {
        super(102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ageing_report;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        viewModel.imageUpdate.observe(getViewLifecycleOwner(), (FaceResultViewModel.ImageUpdate imageUpdate) -> {
            // The bitmap is shown only if this position is still selected. The path is stored
            // either way, so selecting the position later loads it directly, or requests it again
            // when the answer had no picture.
            int position = imageUpdate.position;
            String path = imageUpdate.path;
            if (!TextUtils.isEmpty(path)) {
                ImageLoader.getInstance().load(requireActivity(), path, null, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (position == selectedIndex) {
                            // The views may already be null if the bitmap arrives after the
                            // bindings were cleared.
                            if (mResultImgIv != null) {
                                mResultImgIv.setImageBitmap(resource);
                            }
                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
            // The path is stored even when empty, and requested is reset so that a later tap can
            // send the request again.
            updateItemPath(position, path);
        });

        // Each reset marks the selected item loaded and reselects it.
        viewModel.resetLiveData.observe(getViewLifecycleOwner(), o -> refreshSelection());

        setupAdapter();
    }

    @Override
    public View getRootView() {
        return mRootLay;
    }

    /**
     * Looks up the state for a position and creates it on first use. Position 0 gets the camera
     * image path, so selecting it never sends a request.
     */
    private ItemState getItemState(int index) {
        ItemState itemState;
        if (itemStates.containsKey(index)) {
            itemState = itemStates.get(index);
        } else {
            itemState = new ItemState();
            itemStates.put(index, itemState);
            if (index == 0) {
                itemState.loaded = true;
                itemState.path = viewModel.getResultData().cameraImage.getPath();
            }
        }
        return itemState;
    }

    private void updateItemPath(int position, String path) {
        ItemState itemState = getItemState(position);
        itemState.requested = false;
        itemState.path = path;
    }

    private void setupAdapter() {
        adapter = new AgeingAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener<ReportItem>() {
            @Override
            public void onItemClick(int index, ReportItem data) {
                LogUtils.d("dev_user", "onItemClicked", index);
                int position = data.position;
                selectedIndex = position;
                ItemState itemState = getItemState(position);
                if (itemState.loaded) {
                    // Choosing an item with its loaded flag set posts null to the view model's
                    // unlockedLiveData.
                    viewModel.unlockedLiveData.postValue(null);
                    if (!TextUtils.isEmpty(itemState.path)) {
                        ImageLoader.getInstance().load(requireActivity(), itemState.path, null, mResultImgIv);
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        // A request already in flight only shows the spinner; this keeps repeat
                        // taps from sending duplicate requests.
                        if (itemState.requested) {
                            return;
                        }
                        itemState.requested = true;
                        Map<String, Object> extraParams = new HashMap<>(1);
                        // The age offset is the item's position, not the adapter index; tapping
                        // position 3 sends addAge 3.
                        extraParams.put("addAge", position);
                        BaseReportResult baseReportResult = viewModel.getResultData();
                        viewModel.requestReport((BaseActivity) requireActivity(), baseReportResult.cameraImage, baseReportResult.uploadImgUrl, extraParams, baseReportResult.getFaceInfo());
                        // The placeholder is used only when nothing is shown yet, so an earlier
                        // image stays on screen while the request runs.
                        if (mResultImgIv.getDrawable() == null) {
                            showPlaceholder(mResultImgIv, null);
                        }
                    }
                } else {
                    // An item that is not loaded gets a blurred copy of the camera photo instead
                    // of a report request.
                    String path = viewModel.getResultData().cameraImage.getPath();
                    ImageLoader.getInstance().load(requireActivity(), path, null, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            processItemBitmap(position, resource);
                        }
                    });
                }
            }
        });
        adapter.attachTo(mRecyclerView);
        // The initial selection is 1, and refreshSelection then marks the selected item loaded
        // before the result image loads into the main view.
        adapter.select(1, false);
        refreshSelection();
        ImageLoader.getInstance().load(requireActivity(), viewModel.getResultData().getResultImgUrl(), null, mResultImgIv);
    }

    private void processItemBitmap(int index, Bitmap bitmap) {
        Activity activity = getActivity();
        // Skips the blur once the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        viewModel.blur(getActivity(), bitmap, new BlurProcessor.BitmapCallback() {
            @Override
            public void onResult(Bitmap result) {
                ItemState state = getItemState(index);
                // The blurred bitmap is dropped if the item became loaded while the blur ran.
                if (!state.loaded) {
                    viewModel.blurLiveData.postValue(result);
                }
            }
        });
    }

    private void refreshSelection() {
        if (adapter != null) {
            // Reselecting the same position refreshes the adapter after the loaded flag changes.
            int position = adapter.selectedPosition;
            ReportItem selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                ItemState itemState = getItemState(selectedItem.position);
                itemState.loaded = true;
            }
            adapter.select(position, false);
        }
    }

    /**
     * Per-position state: loaded permits real results, requested marks a report in flight, and
     * path holds the answer, which may be null or empty.
     */
    static class ItemState {
        boolean loaded;
        boolean requested;
        String path;
    }
}
