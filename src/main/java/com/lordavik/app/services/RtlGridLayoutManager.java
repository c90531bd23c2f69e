package com.lordavik.app.services;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Two-column GridLayoutManager whose only change is that isLayoutRTL always returns true; both
 * constructors pass straight to the superclass.
 */
public final class RtlGridLayoutManager extends GridLayoutManager {
   @Override
   public final boolean isLayoutRTL() {
      return true;
   }

   public RtlGridLayoutManager(Context context) {
      super(context, 2);
   }

   public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}
