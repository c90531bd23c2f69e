/*
 * Shows a spinning prize wheel that starts with a fixed set of placeholder slices. For a user with
 * a stored username, those slices are replaced by data loaded on the IO dispatcher through
 * UserViewModel. onViewCreated fills the placeholders and then either disables the start button
 * with a status message or starts observing coroutine-backed LiveData. onChanged passes Success
 * and Error results to updateWheel, which rebuilds the slices, toggles the button and wires the
 * spin and landing callbacks to the target goal. A null emission restores the placeholders and
 * attaches a different start-button listener.
 */
package app.lucky;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import app.ui.click.ClickDispatcher;

import com.bluehomestudio.luckywheel.WheelItem;
import com.lordavik.app.R;
import com.lordavik.app.services.models.LuckyBaseModel;
import com.lordavik.app.services.models.LuckyModel;

import androidx.core.content.ContextCompat;

import app.databinding.LuckyWheelBaseBinding;

import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.fragment.app.FragmentViewModelLazyKt;

import listeners.LuckyClickListener;

import app.preferences.AppPreferences;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

import app.ui.toolbar.ToolbarStyler;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodels.UserViewModel;
import app.viewmodels.LuckyCoroutine;

public final class LuckyFragment extends Fragment implements Observer<LuckyModel> {

    /**
     * Resolved lazily through the three suppliers, so the UserViewModel is looked up in
     * this fragment's own store on first use, not in the constructor.
     */
    public final kotlin.Lazy viewModel;

    public LinkedHashMap cachedViews = new LinkedHashMap();

    /**
     * Assigned in onCreateView. Every other method dereferences it, so they must run after
     * onCreateView.
     */
    public LuckyWheelBaseBinding binding;

    public LuckyFragment() {
        super();
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(ownerSupplier, scope);
        // The same OwnerSupplier feeds both the store supplier and the factory supplier, so the
        // store and the factory both come from this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class),
                new StoreSupplier(ownerSupplier), factorySupplier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LuckyWheelBaseBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached entries because they belong to the view hierarchy being destroyed.
        this.cachedViews.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        ToolbarStyler.INSTANCE.setupActivityTitle(requireActivity(),
                "چرخانه شانس", LuckyToolbarAction.INSTANCE);


        // Twelve placeholder slices alternating between two colors. They stay on screen until real
        // data arrives, and they stay for good when no user is logged in, because nothing is
        // observed in that case.
        ArrayList<WheelItem> data = new ArrayList<>();

        // getDrawable can return null. In that case every slice gets a null bitmap rather than
        // failing.
        Drawable coin = ContextCompat.getDrawable(requireContext(), R.drawable.ic_coin);

        Bitmap coinBitmap = null;
        if (coin != null) {
            coinBitmap = DrawableKt.toBitmap(coin, coin.getIntrinsicWidth(), coin.getIntrinsicHeight(), null);
        }

        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "کـتـا ب"));
        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "پـو چ"));
        data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "تـخـفـیـف"));
        data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "پـو چ"));

        binding.luckyWheel.addWheelItems(data);

        SharedPreferences preferences = AppPreferences.sharedPreference;
        // With an empty default, a missing key and an empty stored name both count as logged out.
        String userName = preferences.getString("userNameKey", "");

        if (userName == null || userName.length() == 0) {

            binding.luckyStatusText.setText("برای استفاده از چرخانه باید وارد حساب کاربری خود شوید");
            binding.luckyStatusText.setVisibility(View.VISIBLE);
            binding.startButton.setEnabled(false);

        } else {

            // The first getValue resolves the lazy, which fetches or creates UserViewModel in this
            // fragment's store.
            UserViewModel userViewModel = (UserViewModel) viewModel.getValue();
            Objects.requireNonNull(userViewModel);
            // The liveData builder runs LuckyCoroutine on the IO dispatcher once it has an active
            // observer. It cancels the block if it stays without observers longer than
            // DEFAULT_TIMEOUT. A new LiveData is built on each onViewCreated, so a recreated view
            // loads again.
            LiveData luckyData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT,
                    new LuckyCoroutine(userViewModel, null));
            LifecycleOwner owner = getViewLifecycleOwner();
            // Observation needs the view lifecycle owner, so this fails fast instead of registering without an
            // owner.
            if (owner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            // Tying observation to the view lifecycle stops updates after onDestroyView and avoids
            // stacking observers when the view is recreated.
            luckyData.observe(owner, this);
        }

        // Code 9 selects which behavior ClickDispatcher runs for this text.
        binding.myLuckyText.setOnClickListener(
                new ClickDispatcher(this, 9));
    }

    /**
     * b decides whether spinning is allowed; when it is false, the status text is shown with
     * whatever text it already holds. list must not be null, and goal is handed unchanged to both
     * the start listener and the landing callback; the error path passes -1.
     */
    public final void updateWheel(boolean b, final List<LuckyBaseModel> list, int goal) {

        if (b) {
            binding.luckyStatusText.setVisibility(View.GONE);
            binding.startButton.setEnabled(true);
        } else {
            binding.luckyStatusText.setVisibility(View.VISIBLE);
            binding.startButton.setEnabled(false);
        }

        ArrayList<WheelItem> data = new ArrayList<>();

        Drawable coin = ContextCompat.getDrawable(requireContext(), R.drawable.ic_coin);

        Bitmap coinBitmap = null;
        if (coin != null) {
            coinBitmap = DrawableKt.toBitmap(coin, coin.getIntrinsicWidth(), coin.getIntrinsicHeight(), null);
        }

        // Slice colors follow model id parity, not list position: id 4 maps to index 0 and id 7 to
        // index 1. Ids must be non-negative, because a negative id gives a negative remainder and
        // get throws.
        List sliceColors = CollectionsKt.listOf(new String[]{"#3783FF", "#8BC34A"});

        for (LuckyBaseModel model : list) {
            String color = (String) sliceColors.get(model.getId() % sliceColors.size());
            data.add(new WheelItem(Color.parseColor(color), coinBitmap, model.getTitle()));
        }

        binding.luckyWheel.addWheelItems(data);

        // Each call replaces the previous start-button listener, so the latest goal is used.
        binding.startButton.setOnClickListener(new LuckyResultClickListener(this, goal));
        // The landing callback receives the same list and goal, so it can judge the slice the
        // wheel stops on.
        binding.luckyWheel.setLuckyWheelReachTheTarget(new LuckySpinCallback(this, list, goal));
    }

    @Override
    public final void onChanged(LuckyModel luckyModel) {

        // Success supplies both the choices and the goal. Error keeps its choices but disables the
        // start button and passes -1 as the goal.
        if (luckyModel instanceof LuckyModel.Success) {
            LuckyModel.Success successModel = (LuckyModel.Success) luckyModel;
            updateWheel(true, successModel.getChoice(), successModel.getGoal());
        } else if (luckyModel instanceof LuckyModel.Error) {
            LuckyModel.Error errorModel = (LuckyModel.Error) luckyModel;
            updateWheel(false, errorModel.getChoice(), -1);
        }

        // Neither instanceof test matches null, so this branch alone handles a null emission. It
        // leaves the start button's enabled state as it was.
        if (luckyModel == null) {

            ArrayList<WheelItem> data = new ArrayList<>();

            Drawable coin = ContextCompat.getDrawable(requireContext(), R.drawable.ic_coin);

            Bitmap coinBitmap = null;
            if (coin != null) {
                coinBitmap = DrawableKt.toBitmap(coin, coin.getIntrinsicWidth(), coin.getIntrinsicHeight(), null);
            }

            // Same twelve placeholder slices as in onViewCreated, in the same order and colors.
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "کـتـا ب"));
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "تـخـفـیـف"));
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "پـو چ"));
            data.add(new WheelItem(Color.parseColor("#8BC34A"), coinBitmap, "تـخـفـیـف"));
            data.add(new WheelItem(Color.parseColor("#3783FF"), coinBitmap, "پـو چ"));

            binding.luckyWheel.addWheelItems(data);

            // Uses LuckyClickListener with code 11 in place of the result listener that
            // updateWheel attaches.
            binding.startButton.setOnClickListener(
                    new LuckyClickListener(this, 11));
        }
    }
}
