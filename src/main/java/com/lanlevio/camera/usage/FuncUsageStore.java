/*
 * Stores the ids of used functions as a JSON list in the "camera_cache" preferences under
 * SP_KEY_USED_FUNC_LIST, and shows the unlock dialog for the first function, in a fixed order,
 * that is not in that list. A single instance is reached through the holder class. Both public
 * methods read the stored list again on each call, so nothing is cached in memory between them.
 */
package com.lanlevio.camera.usage;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.lanlevio.camera.view.dialog.UnlockCameraFuncDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.lib.common.utils.GsonUtils;
import com.lib.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 记录已使用的功能，并弹出首个未使用功能的解锁弹框
 */
public class FuncUsageStore {

    /**
     * LinkedHashSet keeps insertion order, which is the order showUnlockDialog walks.
     */
    private Set<Integer> funcIds = new LinkedHashSet<>();

    private FuncUsageStore() {
        initFuncIds();
    }

    private void initFuncIds() {
        // 解锁弹框的展示顺序
        funcIds.add(102);
        funcIds.add(107);
        funcIds.add(101);
        funcIds.add(106);
        funcIds.add(105);
        funcIds.add(104);
        funcIds.add(103);
    }

    public static FuncUsageStore getInstance() {
        return FuncUsageStore.SingletonHolder.instance;
    }

    /**
     * With nothing stored it shows 102; with [102, 107] stored it shows 101; when all seven ids
     * are stored, showFuncId stays 0 and the dialog falls back to 107.
     */
    public void showUnlockDialog(FragmentManager manager) {
        String usedList = SPUtils.getInstance("camera_cache").getString("SP_KEY_USED_FUNC_LIST");

        List<Integer> usedFuncIds = null;
        if (!TextUtils.isEmpty(usedList)) {
            usedFuncIds = GsonUtils.fromJson(usedList, new TypeToken<List<Integer>>() {
            });
        }

        int showFuncId = 0;
        for (int funcId : funcIds) {
            if (usedFuncIds == null || !usedFuncIds.contains(funcId)) {
                showFuncId = funcId;
                break;
            }
        }

        UnlockCameraFuncDialogFragment.show(manager, showFuncId == 0 ? 107 : showFuncId, true);
    }

    /**
     * Marking an id that is already stored leaves the preferences unchanged, so repeat calls add
     * no duplicates. Any id is accepted, even one that is not in the dialog order.
     */
    public void markFuncUsed(int funcId) {
        SPUtils sharedPreferences = SPUtils.getInstance("camera_cache");
        String usedList = sharedPreferences.getString("SP_KEY_USED_FUNC_LIST");

        List<Integer> usedFuncIds = null;
        if (!TextUtils.isEmpty(usedList)) {
            usedFuncIds = GsonUtils.fromJson(usedList, new TypeToken<List<Integer>>() {
            });
        }

        if (usedFuncIds != null) {
            if (usedFuncIds.contains(funcId)) {
                return;
            }
        } else {
            usedFuncIds = new ArrayList<>();
        }

        usedFuncIds.add(funcId);
        sharedPreferences.put("SP_KEY_USED_FUNC_LIST", GsonUtils.toJson(usedFuncIds));
    }

    /**
     * The holder is initialized on the first getInstance call, so the store and its order list are
     * built lazily and only once.
     */
    static class SingletonHolder {
        static FuncUsageStore instance = new FuncUsageStore();
    }
}
