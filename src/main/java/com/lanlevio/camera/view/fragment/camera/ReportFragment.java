/*
 * Shows a face function's result inside the result screen. onCreateView inflates the layout from
 * getLayoutId, takes the activity-scoped FaceResultViewModel, binds the ButterKnife fields and
 * then calls initView. Subclasses that override getLayoutId and initView therefore find the view
 * model and the bound views ready. The base initView loads the result image URL into report_iv
 * when the layout has one. getRootView gives the whole view to the save and share code, and
 * onDestroyView unbinds.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanlevio.camera.R;
import com.lanlevio.camera.viewmodel.result.FaceResultViewModel;
import com.lib.common.image.ImageLoader;

/**
 * 结果报告。Subclasses give their own layout; this class itself is the plain report, the result
 * picture, for the functions that have no report of their own.
 */
public class ReportFragment<T extends FaceResultViewModel> extends Fragment {

    /**
     * Set once by the constructor; the no-argument constructor leaves it 0.
     */
    protected final int funcType;
    /**
     * The activity's view model, shared with the result screen.
     */
    protected T viewModel;
    private Unbinder unbinder;

    /**
     * For the fragment manager, which recreates the plain report with this constructor.
     */
    public ReportFragment() {
        this(0);
    }

    public ReportFragment(int funcType) {
        this.funcType = funcType;
    }

    public T getViewModel() {
        return viewModel;
    }

    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // A provider keyed on the activity returns the same FaceResultViewModel the activity uses;
        // the cast to T is not checked at run time.
        viewModel = (T) new ViewModelProvider(requireActivity()).get(FaceResultViewModel.class);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    /**
     * The plain report loads the result picture; layouts of other reports have no report_iv.
     */
    protected void initView(View rootView) {
        ImageView reportIv = rootView.findViewById(R.id.report_iv);
        if (reportIv != null) {
            ImageLoader.getInstance().load(getActivity(), viewModel.getResultData().getResultImgUrl(), null, reportIv);
        }
    }

    /**
     * The view that save and share draw into the picture.
     */
    public View getRootView() {
        // Null before onCreateView returns and after the view is destroyed; drawReport treats null
        // as nothing to draw.
        return getView();
    }

    protected void showPlaceholder(ImageView imageView, Drawable placeholder) {
        // A null placeholder falls back to the app's ic_placeholder drawable.
        imageView.setImageDrawable(placeholder != null ? placeholder : ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
