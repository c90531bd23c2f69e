/*
 * Stand-in: the code's obfuscated name for androidx.databinding.DataBindingUtil; `a` is its mapper
 * (sMapper).
 */
package androidx.databinding;

public final class c_2 {

    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;
}
