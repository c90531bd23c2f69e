package com.lordavik.app.services;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose only change is that the overridden b1 always returns true; both
 * constructors pass straight to the superclass.
 */
public final class RtlGridLayoutManager extends GridLayoutManager {
   @Override
   public final boolean b1() {
      return true;
   }

   public RtlGridLayoutManager(Context context) {
      super(context);
   }

   public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}
