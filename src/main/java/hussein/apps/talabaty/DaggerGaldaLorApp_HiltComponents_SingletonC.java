/*
 * Builds and holds the app's Hilt dependency graph. A root component is created once from the
 * application context, and child components are created for retained activities, activities,
 * fragments, views, services and view models, each keeping references to its parents so it can
 * reach their bindings. Application-wide objects are built in a chain: the context gives
 * SharedPreferences, which together with Gson gives PreferencesUtils, which RetrofitFactory needs
 * before it can build the six API interfaces and the remote data sources on top of them. Those
 * singletons are created lazily on the first get() of an integer-keyed SwitchingProvider and then
 * kept by DoubleCheck. View model components wrap the singletons in repositories and construct the
 * view models that the Hilt factory looks up by class name. The Builder must receive an
 * ApplicationContextModule before build(), and initialize must finish before any provider is read.
 */
package hussein.apps.talabaty;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.core.common.RetrofitFactory_Factory;
import com.galdalor.core.common.RetrofitFactory_MembersInjector;
import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.core.di.AppModule;
import com.galdalor.core.di.AppModule_ProvideCustomSharedPreferencesFactory;
import com.galdalor.core.di.AppModule_ProvideGsonFactory;
import com.galdalor.core.di.AppModule_ProvideIoDispatcherFactory;
import com.galdalor.core.di.AppModule_ProvideSharedPreferencesFactory;
import com.galdalor.payment.data.remote.WalletApiInterface;
import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;
import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;
import com.galdalor.payment.di.NetworkModule;
import com.galdalor.payment.di.NetworkModule_ProvideRemoteDataSourceFactory;
import com.galdalor.payment.di.RepositoryModule_ProvideWalletRepositoryFactory;
import com.galdalor.payment.presentation.ewallet.EWalletFragment;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayFragment;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalment.InstalmentFragment;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment;
import com.galdalor.payment.presentation.otp.OtpFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galdalor.remote.data.remote.ApiInterface;
import com.galdalor.remote.data.remote.ChangeAddressApi;
import com.galdalor.remote.data.remote.ReminderApi;
import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;
import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;
import com.galdalor.remote.data.repo.reminder.ReminderReposImp;
import com.galdalor.remote.di.NetworkModule_ProvideChangeAddressApiServiceFactory;
import com.galdalor.remote.di.NetworkModule_ProvideReminderApiServiceFactory;
import com.galdalor.remote.di.RepositoryModule_ProvideRepositoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_MembersInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_MembersInjector;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment;
import hussein.apps.talabaty.Viewmodels.MainViewModel;
import hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayApiServiceFactory;
import hussein.apps.talabaty.gpay.di.NetworkModule_ProvideGPayDataSourceFactory;
import hussein.apps.talabaty.gpay.di.RepositoryModule_ProvideGPayRepositoryFactory;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_MembersInjector;
import hussein.apps.talabaty.points.data.remote.PointsApiInterface;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;
import hussein.apps.talabaty.points.di.NetworkModule_ProvideApiServiceFactory;
import hussein.apps.talabaty.points.di.NetworkModule_ProvideDataSourceFactory;
import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.points.PointsFragment;
import hussein.apps.talabaty.points.ui.points.PointsViewModel;
import hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import hussein.apps.talabaty.survey.SurveyQuestionFragment;
import hussein.apps.talabaty.survey.SurveyViewModel;
import hussein.apps.talabaty.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Root component, one instance per application, produced only by Builder.build(). Its Provider
 * fields hold the application-wide bindings, and the private factory methods below combine them
 * into objects. Every child component keeps the singletonC reference so it can read these cached
 * providers directly instead of copying them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGaldaLorApp_HiltComponents_SingletonC extends GaldaLorApp_HiltComponents.SingletonC {
  // Supplies the application Context to sharedPreferences() and the Application to
  // ActivityCImpl.getHiltInternalFactoryFactory. The module is kept for the component's whole life
  // because both reads happen lazily, long after construction.
  private final ApplicationContextModule applicationContextModule;

  // Alias for this, passed into every SwitchingProvider and child builder so they can call back
  // into the factory methods and cached providers of this root.
  private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC = this;

  // Cached SharedPreferences. In this component it is read only by preferencesUtils(), so it is
  // resolved the first time PreferencesUtils is needed.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached Gson, read only by preferencesUtils() when PreferencesUtils is built.
  private Provider<Gson> provideGsonProvider;

  // Cached PreferencesUtils. The application, five activities, two fragments, RetrofitFactory and
  // nine view models all read it through this one field, so every consumer here receives the same
  // instance.
  private Provider<PreferencesUtils> provideCustomSharedPreferencesProvider;

  // Cached GPay API interface, built once with its own RetrofitFactory and then shared by the GPay
  // remote data source.
  private Provider<GPayApiInterface> provideGPayApiServiceProvider;

  // Cached GPay remote data source. GPayServicesRepositoryImpl in each view model component reads
  // it, so all of those repositories talk to one data source.
  private Provider<GPayRemoteDataSource> provideGPayDataSourceProvider;

  // Cached IO CoroutineDispatcher. It is passed to WalletRepositoryImpl and to eleven of the
  // twenty-two view models; the others take no dispatcher.
  private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

  // Points API interface. The numeric suffixes on this field and on the ones below keep apart
  // same-named bindings from different modules: no suffix is points, 2 is the remote module, 3 is
  // wallet.
  private Provider<PointsApiInterface> provideApiServiceProvider;

  // Cached points remote data source. The points, history, challenges and redemptions view models
  // receive it directly, with no repository in between.
  private Provider<PointsRemoteDataSource> provideDataSourceProvider;

  // Cached ApiInterface from the com.galdalor.remote module, one of the three inputs of
  // RemoteDataSourceImpl.
  private Provider<ApiInterface> provideApiServiceProvider2;

  // Cached ReminderApi, the second input of RemoteDataSourceImpl.
  private Provider<ReminderApi> provideReminderApiServiceProvider;

  // Cached ChangeAddressApi, the third input of RemoteDataSourceImpl.
  private Provider<ChangeAddressApi> provideChangeAddressApiServiceProvider;

  // Cached RemoteDataSource built from the three APIs above. ChangeAddressReposImp,
  // ReminderReposImp and RemoteRepositoryImpl all receive this one instance.
  private Provider<RemoteDataSource> provideDataSourceProvider2;

  // Cached WalletApiInterface from the payment module.
  private Provider<WalletApiInterface> provideApiServiceProvider3;

  // Cached wallet remote data source, the first input of WalletRepositoryImpl in every view model
  // component.
  private Provider<WalletRemoteDataSource> provideRemoteDataSourceProvider;

  // Reached only from Builder.build(), which has already rejected a missing module. All providers
  // are assigned before the constructor returns, so a get() on any field never sees null.
  private DaggerGaldaLorApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the root. The caller must pass applicationContextModule(...) before
  // build(); the deprecated module setters are optional.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SharedPreferences sharedPreferences() {
    // This method caches nothing itself. It runs only through SwitchingProvider id 1, whose
    // DoubleCheck wrapper keeps the first result, so the preferences are opened once per root.
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @SuppressWarnings("unchecked")
  private PreferencesUtils preferencesUtils() {
    // Both arguments come from cached providers, so PreferencesUtils is always built around the
    // same SharedPreferences and Gson. This method runs once because provider id 0 is wrapped in
    // DoubleCheck.
    return AppModule_ProvideCustomSharedPreferencesFactory.provideCustomSharedPreferences(provideSharedPreferencesProvider.get(), provideGsonProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RetrofitFactory retrofitFactory() {
    // Creates a new RetrofitFactory on every call and injects PreferencesUtils into it before
    // returning it. No RetrofitFactory is cached, so each of the six API bindings below builds its
    // own the first time it is requested.
    return injectRetrofitFactory(RetrofitFactory_Factory.newInstance());
  }

  @SuppressWarnings("unchecked")
  private GPayApiInterface gPayApiInterface() {
    // Runs at most once per root, because provider id 4 keeps its result. The RetrofitFactory
    // passed in is used only for this one API.
    return NetworkModule_ProvideGPayApiServiceFactory.provideGPayApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private GPayRemoteDataSourceImpl gPayRemoteDataSourceImpl() {
    // The API is read from its cached provider rather than through gPayApiInterface(), so the data
    // source shares the single API instance instead of building a second RetrofitFactory.
    return new GPayRemoteDataSourceImpl(provideGPayApiServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private GPayRemoteDataSource gPayRemoteDataSource() {
    // The concrete implementation goes through the module method, which hands it back typed as the
    // GPayRemoteDataSource interface. The result is cached under id 3.
    return NetworkModule_ProvideGPayDataSourceFactory.provideGPayDataSource(gPayRemoteDataSourceImpl());
  }

  @SuppressWarnings("unchecked")
  private PointsApiInterface pointsApiInterface() {
    // Points API built from a fresh RetrofitFactory. It runs once, behind provider id 7.
    return NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private PointsRemoteDataSourceImpl pointsRemoteDataSourceImpl() {
    // Reads the cached points API, so the data source and the binding share one instance.
    return new PointsRemoteDataSourceImpl(provideApiServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private PointsRemoteDataSource pointsRemoteDataSource() {
    // Returns the implementation typed as PointsRemoteDataSource; cached under id 6.
    return NetworkModule_ProvideDataSourceFactory.provideDataSource(pointsRemoteDataSourceImpl());
  }

  @SuppressWarnings("unchecked")
  private ApiInterface apiInterface() {
    // The name is fully qualified because three NetworkModule_ProvideApiServiceFactory classes
    // exist in different packages. This one, from com.galdalor.remote, yields ApiInterface and is
    // cached under id 9.
    return com.galdalor.remote.di.NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private ReminderApi reminderApi() {
    // ReminderApi gets its own RetrofitFactory, built the first time id 10 is read.
    return NetworkModule_ProvideReminderApiServiceFactory.provideReminderApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private ChangeAddressApi changeAddressApi() {
    // ChangeAddressApi likewise gets its own RetrofitFactory, on the first read of id 11.
    return NetworkModule_ProvideChangeAddressApiServiceFactory.provideChangeAddressApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private RemoteDataSourceImpl remoteDataSourceImpl() {
    // Argument order is ApiInterface, ReminderApi, ChangeAddressApi. All three come from cached
    // providers, so resolving this data source for the first time forces all three APIs to be
    // built, with three RetrofitFactory instances.
    return new RemoteDataSourceImpl(provideApiServiceProvider2.get(), provideReminderApiServiceProvider.get(), provideChangeAddressApiServiceProvider.get());
  }

  @SuppressWarnings("unchecked")
  private RemoteDataSource remoteDataSource() {
    // Fully qualified to pick the remote module's data source factory over the points one. The
    // result is cached under id 8.
    return com.galdalor.remote.di.NetworkModule_ProvideDataSourceFactory.provideDataSource(remoteDataSourceImpl());
  }

  @SuppressWarnings("unchecked")
  private WalletApiInterface walletApiInterface() {
    // The payment module's API factory, again fully qualified to keep it apart from the two
    // same-named factories. It is cached under id 13.
    return com.galdalor.payment.di.NetworkModule_ProvideApiServiceFactory.provideApiService(retrofitFactory());
  }

  @SuppressWarnings("unchecked")
  private WalletRemoteDataSourceImpl walletRemoteDataSourceImpl() {
    // Reads the cached wallet API, so the data source shares the single instance.
    return new WalletRemoteDataSourceImpl(provideApiServiceProvider3.get());
  }

  @SuppressWarnings("unchecked")
  private WalletRemoteDataSource walletRemoteDataSource() {
    // Returns the implementation as WalletRemoteDataSource; cached under id 12.
    return NetworkModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(walletRemoteDataSourceImpl());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each line wraps a SwitchingProvider in DoubleCheck, so the first get() runs the matching
    // case and later calls return the stored object. The ids must agree with the cases in
    // SwitchingProvider.get. Because a SwitchingProvider reads these fields only when get() is
    // called, the order matters only in that all assignments finish before the first get().
    // Dependencies are still placed ahead of the bindings that use them, for example ids 1 and 2
    // before 0, and 4 before 3.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 1));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 2));
    this.provideCustomSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonC, 0));
    this.provideGPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GPayApiInterface>(singletonC, 4));
    this.provideGPayDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GPayRemoteDataSource>(singletonC, 3));
    // The dispatcher depends on nothing else in the graph; the module method is static and needs
    // no instance.
    this.provideIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 5));
    this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PointsApiInterface>(singletonC, 7));
    this.provideDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointsRemoteDataSource>(singletonC, 6));
    this.provideApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 9));
    this.provideReminderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReminderApi>(singletonC, 10));
    this.provideChangeAddressApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChangeAddressApi>(singletonC, 11));
    this.provideDataSourceProvider2 = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonC, 8));
    this.provideApiServiceProvider3 = DoubleCheck.provider(new SwitchingProvider<WalletApiInterface>(singletonC, 13));
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WalletRemoteDataSource>(singletonC, 12));
  }

  @Override
  public void injectGaldaLorApp(GaldaLorApp galdalorApp) {
    // Delegates to injectGaldaLorApp2. This is usually the first read of the PreferencesUtils
    // provider, so it builds the preferences chain with ids 0, 1 and 2.
    injectGaldaLorApp2(galdalorApp);
  }

  // No @DisableFragmentGetContextFix flag is bound, so the set is empty and Hilt fragments keep
  // returning their component context from getContext().
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new retained-component builder on each call. The builder holds only the root, so
    // build() needs no further setup.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a new service builder. service() must be called on it before build().
    return new ServiceCBuilder(singletonC);
  }

  @SuppressWarnings("unchecked")
  private GaldaLorApp injectGaldaLorApp2(GaldaLorApp instance) {
    // Sets the application's PreferencesUtils field to the shared cached instance.
    GaldaLorApp_MembersInjector.injectPreferencesUtils(instance, provideCustomSharedPreferencesProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private RetrofitFactory injectRetrofitFactory(RetrofitFactory instance) {
    // The object from newInstance() receives PreferencesUtils here, only after its constructor has
    // run, so nothing in that constructor can use it yet.
    RetrofitFactory_MembersInjector.injectSharedPrefHelper(instance, provideCustomSharedPreferencesProvider.get());
    return instance;
  }

  // One Provider class dispatches on an integer id to the root's factory methods, instead of one
  // class per binding. Every instance created in initialize is wrapped in DoubleCheck, so each
  // case runs at most once per root.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: the first get() for id 3 calls gPayRemoteDataSource(). That reads
      // provideGPayApiServiceProvider, which runs id 4 and builds a RetrofitFactory. Injecting the
      // factory reads id 0, which in turn runs ids 1 and 2 for SharedPreferences and Gson. Later
      // reads of any of these ids return the cached objects.
      switch (id) {
        case 0: // com.galdalor.core.data.local.PreferencesUtils 
        return (T) singletonC.preferencesUtils();

        case 1: // android.content.SharedPreferences 
        return (T) singletonC.sharedPreferences();

        case 2: // com.google.gson.Gson 
        // Gson has no dependencies and is built by a static module method.
        return (T) AppModule_ProvideGsonFactory.provideGson();

        case 3: // hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource 
        return (T) singletonC.gPayRemoteDataSource();

        case 4: // hussein.apps.talabaty.gpay.data.remote.GPayApiInterface 
        return (T) singletonC.gPayApiInterface();

        case 5: // kotlinx.coroutines.CoroutineDispatcher 
        return (T) AppModule_ProvideIoDispatcherFactory.provideIoDispatcher();

        case 6: // hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource 
        return (T) singletonC.pointsRemoteDataSource();

        case 7: // hussein.apps.talabaty.points.data.remote.PointsApiInterface 
        return (T) singletonC.pointsApiInterface();

        case 8: // com.galdalor.remote.data.remote.RemoteDataSource 
        return (T) singletonC.remoteDataSource();

        case 9: // com.galdalor.remote.data.remote.ApiInterface 
        return (T) singletonC.apiInterface();

        case 10: // com.galdalor.remote.data.remote.ReminderApi 
        return (T) singletonC.reminderApi();

        case 11: // com.galdalor.remote.data.remote.ChangeAddressApi 
        return (T) singletonC.changeAddressApi();

        case 12: // com.galdalor.payment.data.remote.WalletRemoteDataSource 
        return (T) singletonC.walletRemoteDataSource();

        case 13: // com.galdalor.payment.data.remote.WalletApiInterface 
        return (T) singletonC.walletApiInterface();

        // An id outside 0 to 13 means initialize and this switch disagree. It fails at once with
        // the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }

  // Builds the component that survives an activity's configuration changes. It needs no input
  // besides the root.
  private static final class ActivityRetainedCBuilder implements GaldaLorApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityRetainedC build() {
      // Each build() returns a new retained component with its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Collects the Service that a service component is built for.
  private static final class ServiceCBuilder implements GaldaLorApp_HiltComponents.ServiceC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      // A null service is rejected here with an exception, not later in build().
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so a service component cannot be built without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Holds one ActivityRetainedLifecycle and hands out activity and view model builders tied to
  // this instance. Activities and view model components created from it therefore see the same
  // retained lifecycle.
  private static final class ActivityRetainedCImpl extends GaldaLorApp_HiltComponents.ActivityRetainedC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return the same object for the life of this
      // component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder captures this retained component, so activities recreated from it
      // keep reaching the same retained scope.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Per-component dispatcher with a single binding, id 0. It is kept as a switch so that more
     * retained bindings can be added as further cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A new lifecycle object per retained component. The DoubleCheck wrapper in initialize
          // ensures this runs once per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It holds no bindings of its own and reaches application objects
  // through singletonC.
  private static final class ServiceCImpl extends GaldaLorApp_HiltComponents.ServiceC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Collects the Activity for an activity component, which is tied to the retained component
  // passed in.
  private static final class ActivityCBuilder implements GaldaLorApp_HiltComponents.ActivityC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      // A null activity is rejected here with an exception rather than at build().
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ActivityC build() {
      // Throws if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Builds one view model component for a SavedStateHandle. Each build() yields a new
  // ViewModelCImpl, so the repositories cached inside it are shared only by view models created
  // through that one component.
  private static final class ViewModelCBuilder implements GaldaLorApp_HiltComponents.ViewModelC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at once with an exception.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewModelC build() {
      // Throws if no SavedStateHandle was set, so a view model component cannot be built without
      // one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds a view component under an activity component; it needs the View before build().
  private static final class ViewCBuilder implements GaldaLorApp_HiltComponents.ViewC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewC build() {
      // Throws if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a fragment component under an activity component. The activity component is passed on
  // so fragment view models use the activity's factory.
  private static final class FragmentCBuilder implements GaldaLorApp_HiltComponents.FragmentC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component for a view that belongs to a fragment, keeping the whole chain of
  // parent components.
  private static final class ViewWithFragmentCBuilder implements GaldaLorApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public GaldaLorApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // View-level component with no bindings of its own. It only keeps its parent components so
  // bindings can be reached through them.
  private static final class ViewCImpl extends GaldaLorApp_HiltComponents.ViewC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It injects PreferencesUtils into the activities that declare it, and
  // it creates the view model factory used by both activities and fragments.
  private static final class ActivityCImpl extends GaldaLorApp_HiltComponents.ActivityC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty because no member of this activity is injected by this component.
     */
    @Override
    public void injectDetailsHostActivity(DetailsHostActivity detailsHostActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      // Delegates to injectHomeActivity2, which sets the shared PreferencesUtils.
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectCollectCardInfoActivity(CollectCardInfoActivity collectCardInfoActivity) {
      injectCollectCardInfoActivity2(collectCardInfoActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory holder from three inputs: the Application taken from the
      // root's module, the key set below, and a fresh ViewModelCBuilder bound to this activity's
      // retained component. Fragments call the same method through FragmentCImpl, so they share
      // the activity's retained scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the twenty-two view models that the Hilt factory may create. They are the same
      // twenty-two that ViewModelCImpl.getHiltViewModelMap maps to providers, so a view model
      // added to one list must also be added to the other.
      return ImmutableSet.<String>of(AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FawryPayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstalmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MissingProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; the SavedStateHandle is supplied later by the caller.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components created here keep this activity component as their parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components created here also keep this activity component as their parent.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @SuppressWarnings("unchecked")
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // Each activity injector in this class sets one field, the shared cached PreferencesUtils,
      // so HomeActivity, LoginActivity, RegisterActivity, SplashActivity and
      // CollectCardInfoActivity all hold the same instance.
      HomeActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private CollectCardInfoActivity injectCollectCardInfoActivity2(
        CollectCardInfoActivity instance) {
      CollectCardInfoActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Fragment-level component. Two fragments receive PreferencesUtils; the rest have nothing
  // injected here and get their view models through the activity's factory.
  private static final class FragmentCImpl extends GaldaLorApp_HiltComponents.FragmentC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The body is empty because no member of this fragment is injected here. Its view models still
     * come through getHiltInternalFactoryFactory.
     */
    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectOnlinePayment(OnlinePayment onlinePayment) {
      // Delegates to injectOnlinePayment2, which sets the shared PreferencesUtils.
      injectOnlinePayment2(onlinePayment);
    }

    @Override
    public void injectWalletDateDetailsFragment(
        WalletDateDetailsFragment walletDateDetailsFragment) {
    }

    @Override
    public void injectChangeCreditCardFragment(
        ChangeCreditCardFragment changeCreditCardFragment) {
      // Delegates to injectChangeCreditCardFragment2 for the same single field.
      injectChangeCreditCardFragment2(changeCreditCardFragment);
    }

    @Override
    public void injectSubscriptionBundlesFragment(
        SubscriptionBundlesFragment subscriptionBundlesFragment) {
    }

    @Override
    public void injectFAQsFragment(FAQsFragment faQsFragment) {
    }

    @Override
    public void injectChangeLanguageFragment(
        ChangeLanguageFragment changeLanguageFragment) {
    }

    @Override
    public void injectChallengesFragment(ChallengesFragment challengesFragment) {
    }

    @Override
    public void injectPointsFragment(PointsFragment pointsFragment) {
    }

    @Override
    public void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment) {
    }

    @Override
    public void injectRedemptionsTypesFragment(
        RedemptionsTypesFragment redemptionsTypesFragment) {
    }

    @Override
    public void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment) {
    }

    @Override
    public void injectSurveyQuestionFragment(
        SurveyQuestionFragment surveyQuestionFragment) {
    }

    @Override
    public void injectChangeAddressFragment(
        ChangeAddressFragment changeAddressFragment) {
    }

    @Override
    public void injectOrderReminderFragment(
        OrderReminderFragment orderReminderFragment) {
    }

    @Override
    public void injectCreateReminderFragment(
        CreateReminderFragment createReminderFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectInstalmentFragment(InstalmentFragment instalmentFragment) {
    }

    @Override
    public void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment) {
    }

    @Override
    public void injectFawryPayFragment(FawryPayFragment fawryPayFragment) {
    }

    @Override
    public void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment) {
    }

    @Override
    public void injectEWalletFragment(EWalletFragment eWalletFragment) {
    }

    @Override
    public void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment) {
    }

    @Override
    public void injectPointsRedemptionFragment(
        PointsRedemptionFragment pointsRedemptionFragment) {
    }

    @Override
    public void injectFastChargeDialog(FastChargeDialog fastChargeDialog) {
    }

    @Override
    public void injectMissingProductBottomSheet(
        MissingProductBottomSheet missingProductBottomSheet) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Defers to the activity component, so fragment view models are built from the same key set
      // and the same activity-retained component as the activity's own view models.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views inside this fragment get a component that keeps the full parent chain, including
      // this fragment component.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @SuppressWarnings("unchecked")
    private OnlinePayment injectOnlinePayment2(OnlinePayment instance) {
      // Sets the fragment's PreferencesUtils field to the root's cached instance.
      OnlinePayment_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private ChangeCreditCardFragment injectChangeCreditCardFragment2(
        ChangeCreditCardFragment instance) {
      // Sets the fragment's PreferencesUtils field to the same cached instance.
      ChangeCreditCardFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.provideCustomSharedPreferencesProvider.get());
      return instance;
    }
  }

  // Component for a view inside a fragment, with no bindings of its own. It keeps references to
  // the root, the retained, activity and fragment components.
  private static final class ViewWithFragmentCImpl extends GaldaLorApp_HiltComponents.ViewWithFragmentC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // View model component, one per SavedStateHandle build. It caches three repositories in
  // DoubleCheck providers; the view model providers are not cached, so each get() constructs a new
  // view model from those repositories and from the root's singletons.
  private static final class ViewModelCImpl extends GaldaLorApp_HiltComponents.ViewModelC {
    private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AppTutorialViewModel> appTutorialViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<GPayServicesRepository> provideGPayRepositoryProvider;

    private Provider<ChallengesViewModel> challengesViewModelProvider;

    private Provider<ChangeAddressViewModel> changeAddressViewModelProvider;

    private Provider<CreateReminderViewModel> createReminderViewModelProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    private Provider<EWalletViewModel> eWalletViewModelProvider;

    private Provider<FAQsViewModel> fAQsViewModelProvider;

    private Provider<FastChargeDialogViewModel> fastChargeDialogViewModelProvider;

    private Provider<FawryPayViewModel> fawryPayViewModelProvider;

    private Provider<GPayServiceViewModel> gPayServiceViewModelProvider;

    private Provider<RemoteRepository> provideRepositoryProvider;

    private Provider<GaldalorTopIconViewModel> galdalorTopIconViewModelProvider;

    private Provider<InstalmentViewModel> instalmentViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MissingProductViewModel> missingProductViewModelProvider;

    private Provider<OrderReminderViewModel> orderReminderViewModelProvider;

    private Provider<PointsHistoryViewModel> pointsHistoryViewModelProvider;

    private Provider<PointsRedemptionViewModel> pointsRedemptionViewModelProvider;

    private Provider<PointsViewModel> pointsViewModelProvider;

    private Provider<RechargeWalletViewModel> rechargeWalletViewModelProvider;

    private Provider<RedemptionsViewModel> redemptionsViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<WalletDayDetailsViewModel> walletDayDetailsViewModelProvider;

    private ViewModelCImpl(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // All providers are assigned before the component is handed back, so getHiltViewModelMap
      // never returns null entries.
      initialize(savedStateHandleParam);

    }

    private GPayServicesRepositoryImpl gPayServicesRepositoryImpl() {
      // Reads the root's cached GPay data source, so repositories in different view model
      // components share one data source.
      return new GPayServicesRepositoryImpl(singletonC.provideGPayDataSourceProvider.get());
    }

    private GPayServicesRepository gPayServicesRepository() {
      // Returns the implementation typed as GPayServicesRepository. It is cached per component
      // under id 2.
      return RepositoryModule_ProvideGPayRepositoryFactory.provideGPayRepository(gPayServicesRepositoryImpl());
    }

    private CategoriesViewModel categoriesViewModel() {
      // Reads the cached repository. CategoriesViewModel, GPayServiceViewModel and
      // WalletDayDetailsViewModel from one component therefore share one GPayServicesRepository.
      return new CategoriesViewModel(provideGPayRepositoryProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private ChallengesViewModel challengesViewModel() {
      // The points view models take the root's PointsRemoteDataSource directly, with no repository
      // layer between them.
      return new ChallengesViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private ChangeAddressReposImp changeAddressReposImp() {
      // Builds a new ChangeAddressReposImp on each call. Only the RemoteDataSource inside it is
      // shared.
      return new ChangeAddressReposImp(singletonC.provideDataSourceProvider2.get());
    }

    private ChangeAddressViewModel changeAddressViewModel() {
      // The repository is built inline, not cached, so each ChangeAddressViewModel gets its own
      // instance.
      return new ChangeAddressViewModel(changeAddressReposImp(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private ReminderReposImp reminderReposImp() {
      // Builds a new ReminderReposImp on each call. CreateReminderViewModel and
      // OrderReminderViewModel each get a separate instance around the same RemoteDataSource.
      return new ReminderReposImp(singletonC.provideDataSourceProvider2.get());
    }

    private CreateReminderViewModel createReminderViewModel() {
      return new CreateReminderViewModel(reminderReposImp());
    }

    private WalletRepositoryImpl walletRepositoryImpl() {
      // Combines the root's wallet data source with the IO dispatcher; the dispatcher reaches the
      // wallet view models only through this repository.
      return new WalletRepositoryImpl(singletonC.provideRemoteDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private WalletRepository walletRepository() {
      // Returns the implementation typed as WalletRepository. It is cached per component under id
      // 7.
      return RepositoryModule_ProvideWalletRepositoryFactory.provideWalletRepository(walletRepositoryImpl());
    }

    private EWalletViewModel eWalletViewModel() {
      // Reads the cached WalletRepository, which is shared by the EWallet, FastCharge, FawryPay,
      // Instalment, PointsRedemption and RechargeWallet view models from this component.
      return new EWalletViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private RemoteRepositoryImpl remoteRepositoryImpl() {
      // Builds a new RemoteRepositoryImpl on each call. FAQsViewModel, MainViewModel,
      // MissingProductViewModel and SurveyViewModel each receive their own concrete instance. They
      // do not use the cached RemoteRepository under id 12, which only GPayServiceViewModel reads.
      return new RemoteRepositoryImpl(singletonC.provideDataSourceProvider2.get());
    }

    private FAQsViewModel fAQsViewModel() {
      return new FAQsViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    private FastChargeDialogViewModel fastChargeDialogViewModel() {
      // The constructor takes PreferencesUtils before the repository, the reverse of the other
      // wallet view models. Swapping the arguments would not compile, because the two types
      // differ.
      return new FastChargeDialogViewModel(singletonC.provideCustomSharedPreferencesProvider.get(), provideWalletRepositoryProvider.get());
    }

    private FawryPayViewModel fawryPayViewModel() {
      return new FawryPayViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private RemoteRepository remoteRepository() {
      // Goes through the module to return the RemoteRepository interface type; cached under id 12.
      return RepositoryModule_ProvideRepositoryFactory.provideRepository(remoteRepositoryImpl());
    }

    private GPayServiceViewModel gPayServiceViewModel() {
      // Takes four inputs: two repositories cached in this component, plus the root's
      // PreferencesUtils and IO dispatcher.
      return new GPayServiceViewModel(provideGPayRepositoryProvider.get(), provideRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private InstalmentViewModel instalmentViewModel() {
      return new InstalmentViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private MainViewModel mainViewModel() {
      // PreferencesUtils comes first here, then a fresh RemoteRepositoryImpl, then the dispatcher.
      return new MainViewModel(singletonC.provideCustomSharedPreferencesProvider.get(), remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    private MissingProductViewModel missingProductViewModel() {
      return new MissingProductViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    private OrderReminderViewModel orderReminderViewModel() {
      return new OrderReminderViewModel(reminderReposImp());
    }

    private PointsHistoryViewModel pointsHistoryViewModel() {
      return new PointsHistoryViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private PointsRedemptionViewModel pointsRedemptionViewModel() {
      return new PointsRedemptionViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private PointsViewModel pointsViewModel() {
      return new PointsViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private RechargeWalletViewModel rechargeWalletViewModel() {
      return new RechargeWalletViewModel(provideWalletRepositoryProvider.get(), singletonC.provideCustomSharedPreferencesProvider.get());
    }

    private RedemptionsViewModel redemptionsViewModel() {
      return new RedemptionsViewModel(singletonC.provideDataSourceProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    private SurveyViewModel surveyViewModel() {
      return new SurveyViewModel(remoteRepositoryImpl(), singletonC.provideIoDispatcherProvider.get());
    }

    private WalletDayDetailsViewModel walletDayDetailsViewModel() {
      return new WalletDayDetailsViewModel(provideGPayRepositoryProvider.get(), singletonC.provideIoDispatcherProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // View model providers are plain SwitchingProviders, not wrapped in DoubleCheck, so every
      // get() constructs a new view model. Keeping one instance alive is left to the
      // ViewModelStore that asks the factory for it.
      this.appTutorialViewModelProvider = new SwitchingProvider<AppTutorialViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      // Repository providers are wrapped in DoubleCheck, so every view model built by this
      // component that needs GPayServicesRepository shares one instance.
      this.provideGPayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GPayServicesRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
      this.categoriesViewModelProvider = new SwitchingProvider<CategoriesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.challengesViewModelProvider = new SwitchingProvider<ChallengesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.changeAddressViewModelProvider = new SwitchingProvider<ChangeAddressViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.createReminderViewModelProvider = new SwitchingProvider<CreateReminderViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      // The same per-component caching applies to WalletRepository, which six wallet view models
      // read.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 7));
      this.eWalletViewModelProvider = new SwitchingProvider<EWalletViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.fAQsViewModelProvider = new SwitchingProvider<FAQsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.fastChargeDialogViewModelProvider = new SwitchingProvider<FastChargeDialogViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.fawryPayViewModelProvider = new SwitchingProvider<FawryPayViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      // The cached RemoteRepository, read only by GPayServiceViewModel.
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 12));
      this.gPayServiceViewModelProvider = new SwitchingProvider<GPayServiceViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.galdalorTopIconViewModelProvider = new SwitchingProvider<GaldalorTopIconViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.instalmentViewModelProvider = new SwitchingProvider<InstalmentViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.missingProductViewModelProvider = new SwitchingProvider<MissingProductViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderReminderViewModelProvider = new SwitchingProvider<OrderReminderViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.pointsHistoryViewModelProvider = new SwitchingProvider<PointsHistoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.pointsRedemptionViewModelProvider = new SwitchingProvider<PointsRedemptionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.pointsViewModelProvider = new SwitchingProvider<PointsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.rechargeWalletViewModelProvider = new SwitchingProvider<RechargeWalletViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.redemptionsViewModelProvider = new SwitchingProvider<RedemptionsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.surveyViewModelProvider = new SwitchingProvider<SurveyViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.walletDayDetailsViewModelProvider = new SwitchingProvider<WalletDayDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider. The expected size of 22
      // matches the number of entries. The raw Provider casts let typed providers go into a map of
      // Provider<ViewModel>; the types line up because every value creates a ViewModel subclass.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(22).put("hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel", ((Provider) appTutorialViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel", ((Provider) challengesViewModelProvider)).put("hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel", ((Provider) changeAddressViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel", ((Provider) createReminderViewModelProvider)).put("com.galdalor.payment.presentation.ewallet.EWalletViewModel", ((Provider) eWalletViewModelProvider)).put("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel", ((Provider) fAQsViewModelProvider)).put("hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel", ((Provider) fastChargeDialogViewModelProvider)).put("com.galdalor.payment.presentation.fawry.FawryPayViewModel", ((Provider) fawryPayViewModelProvider)).put("hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel", ((Provider) gPayServiceViewModelProvider)).put("hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel", ((Provider) galdalorTopIconViewModelProvider)).put("com.galdalor.payment.presentation.instalment.InstalmentViewModel", ((Provider) instalmentViewModelProvider)).put("hussein.apps.talabaty.Viewmodels.MainViewModel", ((Provider) mainViewModelProvider)).put("hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel", ((Provider) missingProductViewModelProvider)).put("hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel", ((Provider) orderReminderViewModelProvider)).put("hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel", ((Provider) pointsHistoryViewModelProvider)).put("com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel", ((Provider) pointsRedemptionViewModelProvider)).put("hussein.apps.talabaty.points.ui.points.PointsViewModel", ((Provider) pointsViewModelProvider)).put("com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel", ((Provider) rechargeWalletViewModelProvider)).put("hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel", ((Provider) redemptionsViewModelProvider)).put("hussein.apps.talabaty.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel", ((Provider) walletDayDetailsViewModelProvider)).build();
    }

    /**
     * Dispatcher for this component's bindings. Ids 2, 7 and 12 are repositories behind
     * DoubleCheck; every other id builds a new view model on each call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGaldaLorApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerGaldaLorApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first get() for id 6 calls eWalletViewModel(). That reads
        // provideWalletRepositoryProvider, which runs id 7 and walletRepository(). That reads the
        // root's wallet data source (root id 12), which needs root id 13 for the API, a
        // RetrofitFactory, and from it root id 0 for PreferencesUtils. A second EWalletViewModel
        // from the same component reuses the cached repository.
        switch (id) {
          case 0: // hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel 
          // Has no constructor arguments, so a bare new instance is returned on each call.
          return (T) new AppTutorialViewModel();

          case 1: // hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel 
          return (T) viewModelCImpl.categoriesViewModel();

          case 2: // hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository 
          return (T) viewModelCImpl.gPayServicesRepository();

          case 3: // hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel 
          return (T) viewModelCImpl.challengesViewModel();

          case 4: // hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel 
          return (T) viewModelCImpl.changeAddressViewModel();

          case 5: // hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel 
          return (T) viewModelCImpl.createReminderViewModel();

          case 6: // com.galdalor.payment.presentation.ewallet.EWalletViewModel 
          return (T) viewModelCImpl.eWalletViewModel();

          case 7: // com.galdalor.payment.data.repo.WalletRepository 
          return (T) viewModelCImpl.walletRepository();

          case 8: // hussein.apps.talabaty.Fragments.faqs.FAQsViewModel 
          return (T) viewModelCImpl.fAQsViewModel();

          case 9: // hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel 
          return (T) viewModelCImpl.fastChargeDialogViewModel();

          case 10: // com.galdalor.payment.presentation.fawry.FawryPayViewModel 
          return (T) viewModelCImpl.fawryPayViewModel();

          case 11: // hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel 
          return (T) viewModelCImpl.gPayServiceViewModel();

          case 12: // com.galdalor.remote.data.repo.RemoteRepository 
          return (T) viewModelCImpl.remoteRepository();

          case 13: // hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel 
          // Also has no dependencies, so it is created directly on each call.
          return (T) new GaldalorTopIconViewModel();

          case 14: // com.galdalor.payment.presentation.instalment.InstalmentViewModel 
          return (T) viewModelCImpl.instalmentViewModel();

          case 15: // hussein.apps.talabaty.Viewmodels.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 16: // hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel 
          return (T) viewModelCImpl.missingProductViewModel();

          case 17: // hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel 
          return (T) viewModelCImpl.orderReminderViewModel();

          case 18: // hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel 
          return (T) viewModelCImpl.pointsHistoryViewModel();

          case 19: // com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel 
          return (T) viewModelCImpl.pointsRedemptionViewModel();

          case 20: // hussein.apps.talabaty.points.ui.points.PointsViewModel 
          return (T) viewModelCImpl.pointsViewModel();

          case 21: // com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel 
          return (T) viewModelCImpl.rechargeWalletViewModel();

          case 22: // hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel 
          return (T) viewModelCImpl.redemptionsViewModel();

          case 23: // hussein.apps.talabaty.survey.SurveyViewModel 
          return (T) viewModelCImpl.surveyViewModel();

          case 24: // hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel 
          return (T) viewModelCImpl.walletDayDetailsViewModel();

          // An id outside 0 to 24 means initialize and this switch disagree. It fails at once with
          // the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the ApplicationContextModule, the only input the root needs. The other module setters
  // are accepted but kept only for calls that still use them.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Only checks the argument for null and then discards it. Every module method used in this
      // component is static, so no module instance is ever needed.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so build() can report a missing module separately from a null one.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // This overload takes the payment module's NetworkModule, the one imported by its short
      // name. The three overloads below take the NetworkModule classes of the remote, gpay and
      // points packages, and all four discard their argument.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(com.galdalor.remote.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(hussein.apps.talabaty.gpay.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(hussein.apps.talabaty.points.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public GaldaLorApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was never called, so the root can never be created
      // without a context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerGaldaLorApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
