/*
 * Stand-in: androidx.databinding.ViewDataBinding (databinding-runtime, served by no registry here),
 * written from what the app's binding classes call, under the real names and the obfuscated short
 * ones they also use: g = inflateInternal, k = mapBindings, p = mRoot, v = mContainingBinding,
 * c/f/h = executeBindings/hasPendingBindings/invalidateAll, d = executeBindingsInternal,
 * e = executePendingBindings, l = requestRebind, b = notifyPropertyChanged.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordavik.app.R;

public abstract class ViewDataBinding {

    /** The layouts a binding includes, per slot of the including view (IncludedLayouts). */
    public static class c_2 {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public c_2(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            a[index] = layouts;
            b[index] = indexes;
            c[index] = layoutIds;
        }
    }

    public static class IncludedLayouts extends c_2 {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }

    public final View mRoot;
    public final View p;
    /** The binding that includes this one; it rebinds this one from its own executeBindings. */
    public ViewDataBinding v;
    private boolean pendingRebind;
    private boolean executing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        p = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // Each binding class overrides one name of each pair below, so each name hands on to the other.
    public void executeBindings() {
        c();
    }

    public void c() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return f();
    }

    public boolean f() {
        return hasPendingBindings();
    }

    public void invalidateAll() {
        h();
    }

    public void h() {
        invalidateAll();
    }

    public void executePendingBindings() {
        if (v == null) {
            d();
        } else {
            v.executePendingBindings();
        }
    }

    public void e() {
        executePendingBindings();
    }

    /** Runs executeBindings when something is pending (executeBindingsInternal). */
    public void d() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        executeBindings();
        executing = false;
    }

    /** Schedules executePendingBindings on the main thread, once per batch of changes. */
    protected void requestRebind() {
        if (v != null) {
            v.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebind);
    }

    public void l() {
        requestRebind();
    }

    /** notifyPropertyChanged: no property-change callbacks are registered on these bindings. */
    public void b() {
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.v = this;
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    public static ViewDataBinding g(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Finds the views of a binding layout: slot N takes the root tagged "layout/..._N", a view
     * tagged "binding_N", a view whose id the map gives slot N, or the binding of a layout
     * included at slot N.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, c_2 includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] k(Object bindingComponent, View root, int numBindings, c_2 includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, c_2 includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.a[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = -1;
            if (included != null && child.getTag() instanceof String) {
                for (int j = 0; j < included.length; j++) {
                    if (child.getTag().equals("layout/" + included[j] + "_0")) {
                        include = j;
                    }
                }
            }
            if (include >= 0) {
                bindings[includes.b[index][include]] = DataBindingUtil.bind(component, child, includes.c[index][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
