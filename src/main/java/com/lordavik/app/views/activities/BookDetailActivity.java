/*
 * Shows one book's details. onCreate reads the book id from the intent and hides the content
 * behind a progress bar. With a network, it turns the product view model's detail coroutine into
 * LiveData observed by this activity; without one, it shows an error dialog. Each emitted
 * BookModel reaches onChanged, which fills the image slider, prices, metadata, comment area and
 * buy button, and launches lifecycle-scoped coroutines for comments and the purchase check. A null
 * model leads to a not-found view when online or the error dialog when offline. View lookups go
 * through findCachedView, which memoizes findViewById results in viewCache.
 */
package com.lordavik.app.views.activities;

import app.actions.ActionClickListener;
import app.actions.ConnectivityUtilsKt;
import app.actions.PriceFormatter;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.activities.coroutines.BookCheckBuy;
import app.activities.coroutines.BookCommentsLoader;
import app.activities.coroutines.BookDetailFinishAction;
import app.activities.coroutines.FinishActivityClickListener;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.click.ClickDispatcher;

import com.lordavik.app.R;
import com.lordavik.app.services.models.BookModel;
import com.lordavik.app.services.models.Picture;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.content.res.ResourcesCompat;

import org.koin.core.scope.Scope;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.ui.lists.ImageSliderAdapter;
import app.ui.lists.PurchaseClickListener;

import listeners.LuckyClickListener;

import me.relex.circleindicator.CircleIndicator;

import app.preferences.AppPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;


import app.ui.toolbar.ToolbarStyler;

import app.viewmodels.UserViewModel;
import app.viewmodels.BookDetailCoroutine;
import app.viewmodels.ProductViewModel;

public final class BookDetailActivity
  extends AppCompatActivity
  implements Observer
{
  public static final int unsetValue = 0;
  /**
   * Resolves ProductViewModel; commentViewModel below resolves UserViewModel. Both are lazy and are
   * only created on the first getValue call.
   */
  public final ViewModelLazy<ProductViewModel> bookViewModel;
  /**
   * Read in onCreate from the "id" extra; a missing extra yields 0, which is still passed to the
   * detail coroutine as the book id.
   */
  public Integer bookId;
  public final ViewModelLazy<UserViewModel> commentViewModel;
  /**
   * Replaced on each non-null emission, so the pager shows the pictures of the latest model.
   */
  public ImageSliderAdapter viewPagerAdapter;
  /**
   * Assigned in onCreate before observing starts, so the guard in onChanged passes on each
   * emission.
   */
  public CircleIndicator indicator;
  /**
   * Maps Integer view ids to views found by findCachedView; nothing here removes entries, so a
   * found view stays cached for the activity's lifetime.
   */
  public LinkedHashMap viewCache;
  
  public BookDetailActivity()
  {
    this.viewCache = new LinkedHashMap();
    // The Koin scope is read during construction; each lazy gets its own factory lambda capturing
    // it and its own store supplier.
    Scope localScope = AndroidKoinScopeExtKt.getKoinScope(this);
    BookDetailViewModelFactory localFactory = new BookDetailViewModelFactory(this, localScope);
    this.bookViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProductViewModel.class), new BookDetailStoreSupplier(this), localFactory);
    Scope localCommentScope = AndroidKoinScopeExtKt.getKoinScope(this);
    BookDetailCommentViewModelFactory localCommentFactory = new BookDetailCommentViewModelFactory(this, localCommentScope);
    this.commentViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class), new BookDetailCommentStoreSupplier(this), localCommentFactory);
  }
  
  /**
   * Static entry for listeners and coroutine blocks; the first call builds the view model through
   * the Koin factory, and later calls return the instance ViewModelLazy cached.
   */
  public static final ProductViewModel getBookViewModel(BookDetailActivity activity)
  {
    return activity.bookViewModel.getValue();
  }

  // the same, as the Kotlin jobs call it
  public final ProductViewModel getBookViewModel()
  {
    return getBookViewModel(this);
  }
  
  @Override
  public final void onChanged(Object o)
  {
    // This activity observes only the detail LiveData, so the value is a BookModel or null, and
    // null takes the not-found or network-error path below.
    BookModel model = (BookModel) o;
    ((ProgressBar) findCachedView(R.id.progress)).setVisibility(View.GONE);
    if (model != null)
    {
      ((ScrollView) findCachedView(R.id.scroll_bookDetail)).setVisibility(View.VISIBLE);
      // Collects picture links in model order for the slider adapter.
      Iterable pictures = model.getPictures();
      ArrayList<String> list = new ArrayList<>();
      for (Picture picture : (Iterable<Picture>) pictures) {
        list.add(picture.getLink());
      }
      this.viewPagerAdapter = new ImageSliderAdapter(this, list);
      ViewPager pager = (ViewPager) findCachedView(R.id.viewpager);
      ImageSliderAdapter adapter = this.viewPagerAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        throw null;
      }
      pager.setAdapter(adapter);
      CircleIndicator localIndicator = this.indicator;
      if (localIndicator == null) {
        Intrinsics.throwUninitializedPropertyAccessException("indicator");
        throw null;
      }
      // Bound after setAdapter so the indicator picks up the new adapter.
      localIndicator.setViewPager((ViewPager) findCachedView(R.id.viewpager));
      ((TextView) findCachedView(R.id.productTitle)).setText(model.getTitle());
      ((TextView) findCachedView(R.id.productDetail_productDescriptionTextView)).setText(model.getDescription());
      ((TextView) findCachedView(R.id.more_description)).setOnClickListener(new ClickDispatcher(this, 3));
      // Discount is an amount off the price, not a percent: the shown price is price minus
      // discount, and the full price is struck through.
      if (model.getDiscount() != 0)
      {
        ((TextView) findCachedView(R.id.productPriceNoDiscount)).setVisibility(View.GONE);
        ((TextView) findCachedView(R.id.productPrice)).setVisibility(View.VISIBLE);
        findCachedView(R.id.productDiscount).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.productDiscountedPrice)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.productPrice)).setText(PriceFormatter.formatPrice(model.getPrice()) + " \u062a\u0648\u0645\u0627\u0646");
        // The float cast on the discount keeps this from being integer division, which would give
        // 0 for any discount below the price. Example: price 50000 and discount 10000 give 10000f
        // / 50000 * 100 = 20.0, shown as 20. The int cast below truncates, so 12.9 shows as 12.
        float percent = (float) model.getDiscount() / model.getPrice() * 100;
        ((TextView) findCachedView(R.id.productDiscount).findViewById(R.id.discount_layout_textview))
            .setText(PriceFormatter.formatPrice((int) percent) + "% \u062a\u062e\u0641\u06cc\u0641");
        ((TextView) findCachedView(R.id.productDiscountedPrice))
            .setText(PriceFormatter.formatPrice(model.getPrice() - model.getDiscount()) + " \u062a\u0648\u0645\u0627\u0646");
        ((TextView) findCachedView(R.id.productPrice)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      }
      else
      {
        ((TextView) findCachedView(R.id.productPriceNoDiscount)).setVisibility(View.VISIBLE);
        // This branch formats through a "fa"-locale NumberFormat rather than PriceFormatter, which
        // the discount branch uses.
        TextView view = (TextView) findCachedView(R.id.productPriceNoDiscount);
        int price = model.getPrice();
        String formattedPrice = NumberFormat.getNumberInstance(new Locale("fa")).format(Integer.valueOf(price));
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getNumberInstance(Locale\u2026l) price / 10 else price)");
        view.setText(formattedPrice + " \u062a\u0648\u0645\u0627\u0646");
        ((TextView) findCachedView(R.id.productPrice)).setVisibility(View.GONE);
        findCachedView(R.id.productDiscount).setVisibility(View.GONE);
        ((TextView) findCachedView(R.id.productDiscountedPrice)).setVisibility(View.GONE);
      }
      ((TextView) findCachedView(R.id.book_author))
          .setText(new StringBuilder("\u0645\u0648\u0644\u0641: ").append(model.getAuthor()).toString());
      ((TextView) findCachedView(R.id.book_publisher))
          .setText(new StringBuilder("\u0646\u0627\u0645 \u0627\u0646\u062a\u0634\u0627\u0631\u0627\u062a: ")
          .append(model.getPublisher()).toString());
      ((TextView) findCachedView(R.id.book_date))
          .setText(new StringBuilder("\u062a\u0627\u0631\u06cc\u062e \u0646\u0634\u0631: ").append(model.getDate())
          .toString());
      ((TextView) findCachedView(R.id.book_code))
          .setText(new StringBuilder("\u0634\u0627\u0628\u06a9: ").append(model.getCode()).toString());
      ((TextView) findCachedView(R.id.book_pages))
          .setText(new StringBuilder("\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0647: ")
          .append(model.getPages()).toString());
      // An out-of-stock book gets its buy button disabled; this method never re-enables it, so a
      // later in-stock emission leaves it as it was.
      if (!model.getExisting())
      {
        ((Button) findCachedView(R.id.book_buy)).setEnabled(false);
        ((Button) findCachedView(R.id.book_buy)).setActivated(false);
      }
      ((AppCompatTextView) findCachedView(R.id.comment_login)).setOnClickListener(new LuckyClickListener(this, 3));
      // The shared preferences object must be initialized before an emission arrives, or this
      // check throws.
      SharedPreferences preferences = AppPreferences.sharedPreference;
      if (preferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
      // The empty default makes a missing key count as signed out, the same as a stored empty
      // name.
      String userName = preferences.getString("userNameKey", "");
      // Comments are only shown to a signed-in user
      if (userName != null && userName.length() != 0)
      {
        View commentLogin = (AppCompatTextView) findCachedView(R.id.comment_login);
        Intrinsics.checkNotNullExpressionValue(commentLogin, "comment_login");
        commentLogin.setVisibility(View.GONE);
        // Started in the lifecycle scope, so the comment load is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookCommentsLoader(this, model, null));
        ((Button) findCachedView(R.id.comment_submit)).setOnClickListener(new ActionClickListener(this, model, 1));
      }
      else
      {
        // Signed-out users see only the sign-in prompt; the input, submit button, list and
        // empty-state view are all hidden.
        View commentInput = (EditText) findCachedView(R.id.comment_ET);
        Intrinsics.checkNotNullExpressionValue(commentInput, "comment_ET");
        commentInput.setVisibility(View.GONE);
        View commentSubmit = (Button) findCachedView(R.id.comment_submit);
        Intrinsics.checkNotNullExpressionValue(commentSubmit, "comment_submit");
        commentSubmit.setVisibility(View.GONE);
        View commentList = (RecyclerView) findCachedView(R.id.comments_RV);
        Intrinsics.checkNotNullExpressionValue(commentList, "comments_RV");
        commentList.setVisibility(View.GONE);
        View noComment = (AppCompatTextView) findCachedView(R.id.no_comment);
        Intrinsics.checkNotNullExpressionValue(noComment, "no_comment");
        noComment.setVisibility(View.GONE);
        View commentLogin = (AppCompatTextView) findCachedView(R.id.comment_login);
        Intrinsics.checkNotNullExpressionValue(commentLogin, "comment_login");
        commentLogin.setVisibility(View.VISIBLE);
      }
      ((Button) findCachedView(R.id.book_buy)).setOnClickListener(new PurchaseClickListener(this, model, 1));
      int id = model.getId();
      // The purchase check runs for every non-null model, whether or not the user is signed in.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookCheckBuy(this, id, null));
    }
    else if (ConnectivityUtilsKt.hasActiveNetwork(this))
    {
      showNotFound();
    }
    else
    {
      showNetworkError();
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_book_detail);
    this.bookId = Integer.valueOf(getIntent().getIntExtra("id", 0));
    ((ScrollView) findCachedView(R.id.scroll_bookDetail)).setVisibility(View.GONE);
    ((ProgressBar) findCachedView(R.id.progress)).setVisibility(View.VISIBLE);
    ToolbarStyler.INSTANCE.setupActivityTitle(this, "\u062c\u0632\u0626\u06cc\u0627\u062a \u06a9\u062a\u0627\u0628", new BookDetailFinishAction(this));
    View view = findViewById(R.id.indicator);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.indicator)");
    // Looked up with findViewById, not the cache; it must be set before observing starts because
    // onChanged reads it.
    this.indicator = ((CircleIndicator) view);
    if (ConnectivityUtilsKt.hasActiveNetwork(this))
    {
      ProductViewModel localViewModel = this.bookViewModel.getValue();
      Integer localId = this.bookId;
      Intrinsics.checkNotNull(localId);
      int id = localId.intValue();
      // The block runs in the context from getFlow() once this activity is an active observer, and
      // is cancelled if no observer stays active for DEFAULT_TIMEOUT. Passing the activity as
      // owner ties delivery to its lifecycle.
      CoroutineLiveDataKt.liveData(localViewModel.getFlow(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new BookDetailCoroutine(localViewModel, id, null)).observe(this, this);
    }
    else
    {
      showNetworkError();
    }
  }
  
  public final void showNetworkError()
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
    localBuilder.setIcon(R.drawable.ic_alert);
    localBuilder.setTitle("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
    localBuilder.setMessage("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
    localBuilder.setPositiveButton(android.R.string.ok, new FinishActivityClickListener(this, 0));
    AlertDialog localDialog = localBuilder.show();
    // Fonts are applied after show() because the message, title and button views exist only once
    // the dialog is shown; each lookup can still return null, hence the checks.
    Typeface localTypeface = ResourcesCompat.getFont(this, R.font.iran_sans_regular);
    TextView localTextView = (TextView) localDialog.findViewById(android.R.id.message);
    if (localTextView != null) {
      localTextView.setTypeface(localTypeface);
    }
    TextView localTitleView = (TextView) localDialog.findViewById(android.R.id.title);
    if (localTitleView != null) {
      localTitleView.setTypeface(localTypeface);
    }
    TextView localButton = (Button) localDialog.findViewById(android.R.id.button1);
    if (localButton != null) {
      localButton.setTypeface(localTypeface);
    }
  }
  
  public final void showNotFound()
  {
    // The progress bar was already hidden by onChanged, so only these two views need changing.
    findCachedView(R.id.not_found_layout).setVisibility(View.VISIBLE);
    ((ScrollView) findCachedView(R.id.scroll_bookDetail)).setVisibility(View.GONE);
  }
  
  // the view cache under the name the Kotlin listeners use
  public final View findCachedViewById(int id)
  {
    return findCachedView(id);
  }

  // Looks a view up by id once and keeps it for later calls
  public final View findCachedView(int id)
  {
    // A null result from findViewById is returned but not stored, so a miss is retried on the next
    // call. Example: before setContentView every call returns null; after it, the first call
    // stores the view and later calls skip findViewById.
    LinkedHashMap localLinkedHashMap = this.viewCache;
    Object view = localLinkedHashMap.get(Integer.valueOf(id));
    Object result = view;
    if (view == null)
    {
      view = findViewById(id);
      result = view;
      if (view != null)
      {
        localLinkedHashMap.put(Integer.valueOf(id), view);
        result = view;
      }
    }
    return (View)result;
  }
}
