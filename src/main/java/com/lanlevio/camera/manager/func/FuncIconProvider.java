/*
 * Lazily built singleton that maps a function type to its icon and title resource ids. The map is
 * filled once in the constructor and read through getFuncInfo. Lookups never return null: a
 * missing type yields a new FuncInfo with both ids 0, so callers check for 0 rather than null.
 */
package com.lanlevio.camera.manager.func;

import android.util.SparseArray;

import com.lanlevio.camera.R;

/**
 * Icon and title of each camera function (101..107 and 301).
 */
public class FuncIconProvider {

    private static FuncIconProvider instance;

    /**
     * SparseArray keyed by the int type avoids boxing. Entries are added only from the
     * constructor, so after getInstance the map is only read.
     */
    private final SparseArray<FuncInfo> funcInfos = new SparseArray<>();

    private FuncIconProvider() {
        add(101, R.drawable.ic_func_101, R.string.func_title_101);
        add(102, R.drawable.ic_func_102, R.string.func_title_102);
        add(103, R.drawable.ic_func_103, R.string.func_title_103);
        add(104, R.drawable.ic_func_104, R.string.func_title_104);
        add(105, R.drawable.ic_func_105, R.string.func_title_105);
        add(106, R.drawable.ic_func_106, R.string.func_title_106);
        add(107, R.drawable.ic_func_107, R.string.func_title_107);
        add(301, R.drawable.ic_func_301, R.string.func_title_301);
    }

    public static synchronized FuncIconProvider getInstance() {
        if (instance == null) {
            instance = new FuncIconProvider();
        }
        return instance;
    }

    /**
     * A repeated type would replace the earlier entry, since put overwrites.
     */
    private void add(int funcType, int iconRes, int titleRes) {
        funcInfos.put(funcType, new FuncInfo(iconRes, titleRes));
    }

    /**
     * An unknown type gets a FuncInfo with no icon and no title (both 0).
     */
    public FuncInfo getFuncInfo(int funcType) {
        FuncInfo funcInfo = funcInfos.get(funcType);
        if (funcInfo == null) {
            // A new object is created on every miss and is not stored in the map.
            funcInfo = new FuncInfo(0, 0);
        }
        return funcInfo;
    }

    public static class FuncInfo {
        private final int iconRes;
        private final int titleRes;

        FuncInfo(int iconRes, int titleRes) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
