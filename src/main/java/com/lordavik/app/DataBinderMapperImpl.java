/*
 * Maps each of 33 layout resource ids to the data-binding class that wraps an inflated view of
 * that layout. A static table turns the resource id into a private case number from 1 to 33. The
 * single-view getDataBinder switches on that number, checks the root view's tag against the one
 * string that layout's case expects, and builds the matching binding class. Layouts missing from
 * the table give null. collectDependencies names one further mapper from the data binding base
 * adapters library. The array-of-views overload checks only the first view's tag and returns null
 * in every case.
 */
package com.lordavik.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutFragmentBinding;
import app.databinding.ContentListBinding;
import app.databinding.SupportFormBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.AudioPlayerBinding;
import app.databinding.VideoBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PhoneVerifyBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProfileBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivitySignUpBinding;
import app.databinding.VideoFragmentBinding;
import app.databinding.SupportFragmentBinding;
import app.databinding.VerifyCodeBindingImpl;
import app.databinding.WinListBindingImpl;
import app.databinding.CardTextBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.LuckyWheelBinding;
import app.databinding.AccountBinding;
import app.databinding.SearchBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.CommentBinding;
import app.databinding.PdfItemBinding;
import app.databinding.ItemPptListBinding;
import app.databinding.ProductItemDetailBinding;
import app.databinding.SubPackageItemBinding;
import app.databinding.ReplyDetailBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.CopyItemBindingImpl;
import app.databinding.AddPageToolbarBinding;
import app.databinding.ProductBaseBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout needs three entries kept in step: a case constant, a put in the static block, and a
 * case in the single-view switch. A layout missing from either of the last two gives null or falls
 * out of the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The case numbers run from 1 to 33 with none at 0. SparseIntArray.get returns 0 for a missing
   * key, so 0 can only mean "not in the table."
   */
  private static final int LAYOUT_ACTIVITYABOUTPARSIMONY = 1;

  private static final int LAYOUT_ACTIVITYCONTENT = 2;

  private static final int LAYOUT_ACTIVITYCOUNSELING = 3;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMP3 = 6;

  private static final int LAYOUT_ACTIVITYMP4 = 7;

  private static final int LAYOUT_ACTIVITYPDF = 8;

  private static final int LAYOUT_ACTIVITYPHONE = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSUPPORT = 15;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 16;

  private static final int LAYOUT_ACTIVITYWINLIST = 17;

  private static final int LAYOUT_DISCOUNTSHOW = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLUCKY = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_ITEMAUDIOLIST = 23;

  private static final int LAYOUT_ITEMCOMMENTLIST = 24;

  private static final int LAYOUT_ITEMPDFLIST = 25;

  private static final int LAYOUT_ITEMPPTLIST = 26;

  private static final int LAYOUT_ITEMPRODUCTLIST = 27;

  private static final int LAYOUT_ITEMSUBPACKAGELIST = 28;

  private static final int LAYOUT_ITEMSUPPORTLIST = 29;

  private static final int LAYOUT_ITEMVIDEOLIST = 30;

  private static final int LAYOUT_ITEMWINLIST = 31;

  private static final int LAYOUT_LAYOUTADDTOOLBAR = 32;

  private static final int LAYOUT_MODELINDEXPRODUCT = 33;

  /**
   * The initial capacity of 33 equals the number of puts below, so filling the table does not grow
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Keys are the generated R.layout ids and values are the case constants. Each id is put once,
    // so a later duplicate put would silently replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_parsi_mony, LAYOUT_ACTIVITYABOUTPARSIMONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counseling, LAYOUT_ACTIVITYCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mp3, LAYOUT_ACTIVITYMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mp4, LAYOUT_ACTIVITYMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_win_list, LAYOUT_ACTIVITYWINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_show, LAYOUT_DISCOUNTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_list, LAYOUT_ITEMPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppt_list, LAYOUT_ITEMPPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_package_list, LAYOUT_ITEMSUBPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_list, LAYOUT_ITEMSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_win_list, LAYOUT_ITEMWINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_toolbar, LAYOUT_LAYOUTADDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_index_product, LAYOUT_MODELINDEXPRODUCT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here. For example, a layout id absent from the table gives 0,
    // fails the check below and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. An unmapped layout with an
      // untagged view therefore still returns null and does not throw.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The class built in each case does not follow the layout file's name. For example,
      // activity_splash builds VideoFragmentBinding and item_win_list builds
      // CopyItemBindingImpl. Keep these pairings exactly when editing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTPARSIMONY: {
          // The comparison is exact. For example, R.layout.activity_about_parsi_mony gives case 1,
          // and only the tag string "layout/activity_about_parsi_mony_0" reaches the constructor.
          if("layout/activity_about_parsi_mony_0".equals(tag)) {
            return new AboutFragmentBinding(component, view);
          }
          // A non-null tag that does not match throws IllegalArgumentException, not the
          // RuntimeException used for a null tag. The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_about_parsi_mony is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if("layout/activity_content_0".equals(tag)) {
            return new ContentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNSELING: {
          if("layout/activity_counseling_0".equals(tag)) {
            return new SupportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counseling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if("layout/activity_edit_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMP3: {
          // For example, R.layout.activity_mp3 gives case 6. A view tagged "layout/activity_mp3_0"
          // gets an AudioPlayerBinding, and any other tag throws.
          if("layout/activity_mp3_0".equals(tag)) {
            return new AudioPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mp3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMP4: {
          if("layout/activity_mp4_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mp4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if("layout/activity_pdf_0".equals(tag)) {
            return new PdfViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if("layout/activity_phone_0".equals(tag)) {
            return new PhoneVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if("layout/activity_product_list_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if("layout/activity_sign_in_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // Case 14 is chosen from R.layout.activity_splash through the table, never from the
          // class name, so renaming a binding class does not change which layout reaches it.
          if("layout/activity_splash_0".equals(tag)) {
            return new VideoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if("layout/activity_support_0".equals(tag)) {
            return new SupportFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if("layout/activity_verification_0".equals(tag)) {
            return new VerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINLIST: {
          if("layout/activity_win_list_0".equals(tag)) {
            return new WinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_win_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTSHOW: {
          // Each case either returns or throws, so no case falls through to the next one despite
          // the missing break statements.
          if("layout/discount_show_0".equals(tag)) {
            return new CardTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKY: {
          if("layout/fragment_lucky_0".equals(tag)) {
            return new LuckyWheelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new AccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if("layout/item_audio_list_0".equals(tag)) {
            return new EpisodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          // Item layouts follow the same pattern. A view whose tag is "layout/item_comment_list_0"
          // gets a CommentBinding.
          if("layout/item_comment_list_0".equals(tag)) {
            return new CommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFLIST: {
          if("layout/item_pdf_list_0".equals(tag)) {
            return new PdfItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPPTLIST: {
          if("layout/item_ppt_list_0".equals(tag)) {
            return new ItemPptListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ppt_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if("layout/item_product_list_0".equals(tag)) {
            return new ProductItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBPACKAGELIST: {
          if("layout/item_sub_package_list_0".equals(tag)) {
            return new SubPackageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTLIST: {
          if("layout/item_support_list_0".equals(tag)) {
            return new ReplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if("layout/item_video_list_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINLIST: {
          if("layout/item_win_list_0".equals(tag)) {
            return new CopyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_win_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDTOOLBAR: {
          if("layout/layout_add_toolbar_0".equals(tag)) {
            return new AddPageToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MODELINDEXPRODUCT: {
          // Case 33 is the highest constant. A new layout would take 34, and the table's capacity
          // of 33 would then be exceeded, although SparseIntArray grows as needed.
          if("layout/model_index_product_0".equals(tag)) {
            return new ProductBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for model_index_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every matched case returns or throws.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the androidx data binding library to the returned list. A
    // new instance is built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] is never read out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unmapped rule as the single-view method. Only the first view's tag is checked,
    // and only for null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unmapped layouts and for mapped layouts with a non-null tag alike.
    return null;
  }
}
