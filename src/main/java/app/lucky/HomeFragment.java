/*
 * Shows the home screen: it inflates the layout, wires the card clicks, and fills horizontal
 * best-of lists from an index model loaded off the main thread. onCreateView must run first,
 * because getBinding throws until binding is set. onViewCreated builds a coroutine-backed LiveData
 * that runs IndexFetchCoroutine on the IO dispatcher and observes it with the view's lifecycle.
 * The fragment is its own Observer, so onChanged receives each result while the view exists. The
 * view model is created lazily through three small providers, which hand back the fragment, its
 * ViewModelStore and a factory bound to the fragment's dependency scope.
 */
package app.lucky;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ProductType;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import app.databinding.HomeContentBinding;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.ui.click.ClickDispatcher;
import app.ui.lists.ProductAdapter;
import listeners.LuckyClickListener;
import app.ui.toolbar.ToolbarStyler;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.viewmodels.IndexFetchCoroutine;
import app.viewmodels.IndexViewModel;

import com.lordavik.app.services.models.IndexModel;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class HomeFragment extends Fragment implements Observer {

	/**
	 * Null until onCreateView runs. Read it through getBinding.
	 */
	public HomeContentBinding binding;

	/**
	 * Cleared each time the view is destroyed.
	 */
	public LinkedHashMap cache;

	/**
	 * Lazy holder of the IndexViewModel. The store and the factory are looked up on the first
	 * getValue, not in the constructor.
	 */
	public final Lazy viewModel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated without attaching to container, because the fragment manager adds the returned
		// root itself.
		HomeContentBinding inflate = (HomeContentBinding) ViewDataBinding.inflateInternal(inflater, com.lordavik.app.R.layout.fragment_home, container, false, null);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
		this.binding = inflate;

		View root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		cache.clear();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");

		ToolbarStyler.INSTANCE.setupViewTitle(requireActivity(), "SHOPFRONT", HomeToolbarAction.INSTANCE);

		// The books card uses position 0 (book list) and the lordavik card position 1 (about
		// screen). The other cards use their own listeners and codes.
		getBinding().booksCard.setOnClickListener(new HomeClickListener(this, 0));
		// The packages button and the softwares card go through other listener classes, which are
		// given the codes 8 and 10.
		getBinding().packageButtonLayout.setOnClickListener(new ClickDispatcher(this, 8));
		getBinding().softwaresCard.setOnClickListener(new LuckyClickListener(this, 10));
		getBinding().lordavikCard.setOnClickListener(new HomeClickListener(this, 1));
		// The lists keep their layout space while INVISIBLE, and the
		// progress indicators show until data arrives.
		getBinding().bestBooksList.setVisibility(View.INVISIBLE);
		getBinding().bestBooksProgress.setVisibility(View.VISIBLE);
		// Only the books and packages sections are hidden here. The softwares list and its
		// progress indicator start as the layout sets them.
		getBinding().bestPackagesList.setVisibility(View.INVISIBLE);
		getBinding().bestPackagesProgress.setVisibility(View.VISIBLE);

		// The first read of the lazy creates the view model in the fragment's ViewModelStore, or
		// returns the one already stored there.
		IndexViewModel viewModel = (IndexViewModel) this.viewModel.getValue();
		Objects.requireNonNull(viewModel);

		// fetch home data
		LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new IndexFetchCoroutine(viewModel, null));
		// The owner is non-null here because onViewCreated runs after onCreateView has returned a
		// view. The check throws only if that order is broken.
		androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
		if (lifecycleOwner == null) {
			throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
		}

		// Observing with the view's lifecycle stops delivery when the view is destroyed. Each
		// onViewCreated builds a new LiveData, so every new view fetches again.
		data.observe(lifecycleOwner, this);
	}

	public HomeFragment() {
		cache = new LinkedHashMap();

		// The dependency scope is looked up now, in the constructor, and is captured by the
		// factory provider.
		FragmentProvider fragmentProvider = new FragmentProvider(this);
		Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
		ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(fragmentProvider, scope);
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(IndexViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProvider);
	}

	public final HomeContentBinding getBinding() {
		HomeContentBinding bind = this.binding;
		if (bind == null) {
			// Reading binding before onCreateView has set it ends here.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			return bind;
		}
	}

	@Override
	public final void onChanged(Object value) {
		// The value is cast to IndexModel, so the LiveData must emit only IndexModel or null.
		IndexModel indexModel = (IndexModel)value;
		if (indexModel != null) {
			// Each section is shown only when its list is non-empty. An empty list keeps its
			// progress indicator visible.
			if (!indexModel.getBestBooks().isEmpty()) {
				getBinding().bestBooksProgress.setVisibility(View.GONE);
				getBinding().bestBooksList.setVisibility(View.VISIBLE);
				// Each emission sets a new adapter and layout manager, replacing the old ones, so
				// a repeated value rebuilds the whole list.
				ProductAdapter adapter = new ProductAdapter(indexModel.getBestBooks(), ProductType.BOOK);
				getBinding().bestBooksList.setAdapter(adapter);
				RecyclerView recyclerView = getBinding().bestBooksList;
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
				recyclerView.setLayoutManager(layoutManager);
			}
			if (!indexModel.getBestPackages().isEmpty()) {
				getBinding().bestPackagesProgress.setVisibility(View.GONE);
				getBinding().bestPackagesList.setVisibility(View.VISIBLE);
				ProductAdapter adapter = new ProductAdapter(indexModel.getBestPackages(), ProductType.PACKAGE);
				getBinding().bestPackagesList.setAdapter(adapter);
				RecyclerView recyclerView = getBinding().bestPackagesList;
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
				recyclerView.setLayoutManager(layoutManager);
			}
			// The softwares section was not hidden in onViewCreated, so before data arrives its
			// visibility comes from the layout.
			if (!indexModel.getBestSoftwares().isEmpty()) {
				getBinding().bestSoftwaresProgress.setVisibility(View.GONE);
				getBinding().bestSoftwaresList.setVisibility(View.VISIBLE);
				ProductAdapter adapter = new ProductAdapter(indexModel.getBestSoftwares(), ProductType.SOFTWARE);
				getBinding().bestSoftwaresList.setAdapter(adapter);
				RecyclerView recyclerView = getBinding().bestSoftwaresList;
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
				recyclerView.setLayoutManager(layoutManager);
			}
		}
		else {
			// A null model hides the books and packages lists again. Their progress indicators and
			// the softwares section are left unchanged.
			getBinding().bestBooksList.setVisibility(View.INVISIBLE);
			getBinding().bestPackagesList.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the same fragment on every call. Both other providers use it as their owner source.
	 */
	public static final class FragmentProvider extends Lambda implements Function0 {
		public final Fragment fragment;
		public FragmentProvider(Fragment fragment) { super(0); this.fragment = fragment; }
		@Override
		public final Object invoke() {
			return fragment;
		}
	}

	/**
	 * Builds the view model factory on demand from the owner and the scope captured at
	 * construction.
	 */
	public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
		public final Function0 fragmentProvider;
		public final Scope scope;
		public ViewModelFactoryProvider(Function0 fragmentProvider, Scope scope) { super(0); this.fragmentProvider = fragmentProvider; this.scope = scope; }
		@Override
		public final Object invoke() {
			// The provided fragment is cast to ViewModelStoreOwner, so a provider returning anything else throws
			// ClassCastException.
			final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.fragmentProvider.invoke();
			return GetViewModelFactoryKt.getViewModelFactory(owner, JvmClassMappingKt.getKotlinClass(IndexViewModel.class), null, null, null, this.scope);
		}
	}

	public static final class ViewModelStoreProvider extends Lambda implements Function0 {
		public final Function0 fragmentProvider;
		public ViewModelStoreProvider(Function0 fragmentProvider) { super(0); this.fragmentProvider = fragmentProvider; }
		@Override
		public final Object invoke() {
			// A Fragment is always a ViewModelStoreOwner, so the cast holds for FragmentProvider.
			// getViewModelStore throws if the fragment is detached.
			ViewModelStore store = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
			Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
			return store;
		}
	}
}
