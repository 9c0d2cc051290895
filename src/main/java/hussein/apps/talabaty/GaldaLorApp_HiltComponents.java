/*
 * Declares the app's Hilt component tree as nested types. A singleton root has activity-retained
 * and service children. Activity and view-model components sit under activity-retained, fragment
 * and view components under activity, and a view-with-fragment component under fragment. Each
 * child is attached by a small module that names it in `subcomponents` and binds its Builder to
 * Hilt's matching builder interface, and that module sits in the parent's module list. At runtime
 * Hilt's component managers fetch each child builder from the parent through the entry-point
 * interfaces the parent implements.
 */
package hussein.apps.talabaty;

import com.galdalor.core.di.AppModule;
import com.galdalor.payment.di.NetworkModule;
import com.galdalor.payment.di.RepositoryModule;
import com.galdalor.payment.di.ViewModelModule;
import com.galdalor.payment.presentation.ewallet.EWalletFragment_GeneratedInjector;
import com.galdalor.payment.presentation.ewallet.EWalletViewModel_HiltModules;
import com.galdalor.payment.presentation.ewalletpay.EWalletPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.fawry.FawryPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.fawry.FawryPayViewModel_HiltModules;
import com.galdalor.payment.presentation.instalment.InstalmentFragment_GeneratedInjector;
import com.galdalor.payment.presentation.instalment.InstalmentViewModel_HiltModules;
import com.galdalor.payment.presentation.instalmentpay.InstalmentPayFragment_GeneratedInjector;
import com.galdalor.payment.presentation.otp.OtpFragment_GeneratedInjector;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionFragment_GeneratedInjector;
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel_HiltModules;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletFragment_GeneratedInjector;
import com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import hussein.apps.talabaty.Fragments.ChangeLanguageFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.OnlinePayment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDateDetailsFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.Wallet.WalletFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.faqs.FAQsFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.faqs.FAQsViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel_HiltModules;
import hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment_GeneratedInjector;
import hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription.SubscriptionBundlesFragment_GeneratedInjector;
import hussein.apps.talabaty.Viewmodels.MainViewModel_HiltModules;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel_HiltModules;
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog_GeneratedInjector;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet_GeneratedInjector;
import hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel_HiltModules;
import hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel_HiltModules;
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel_HiltModules;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesFragment_GeneratedInjector;
import hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel_HiltModules;
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel_HiltModules;
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity_GeneratedInjector;
import hussein.apps.talabaty.points.ui.challenges.ChallengesFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.history.PointsHistoryFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.points.PointsFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.points.PointsViewModel_HiltModules;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsTypesFragment_GeneratedInjector;
import hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel_HiltModules;
import hussein.apps.talabaty.survey.SurveyQuestionFragment_GeneratedInjector;
import hussein.apps.talabaty.survey.SurveyViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Holds the components and their builder modules, which are reached by qualified names such as
 * GaldaLorApp_HiltComponents.SingletonC.
 */
public final class GaldaLorApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * used.
   */
  private GaldaLorApp_HiltComponents() {}

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete ActivityRetainedC.Builder to Hilt's general builder type, which the root
     * hands out through its activity-retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Activity-retained component, kept across configuration changes of an activity. Its KeyModules
   * supply the set of view-model keys that the activity-level factory entry points use to decide
   * which view models Hilt creates. A view model listed here also needs its BindsModule in
   * ViewModelC, and the two lists name the same 22 view models. It also installs the builder
   * modules for ActivityC and ViewModelC, which makes both of them its children.
   */
  @Subcomponent(
      modules = {
          AppTutorialViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChallengesViewModel_HiltModules.KeyModule.class,
          ChangeAddressViewModel_HiltModules.KeyModule.class,
          CreateReminderViewModel_HiltModules.KeyModule.class,
          EWalletViewModel_HiltModules.KeyModule.class,
          FAQsViewModel_HiltModules.KeyModule.class,
          FastChargeDialogViewModel_HiltModules.KeyModule.class,
          FawryPayViewModel_HiltModules.KeyModule.class,
          GPayServiceViewModel_HiltModules.KeyModule.class,
          GaldalorTopIconViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InstalmentViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MissingProductViewModel_HiltModules.KeyModule.class,
          OrderReminderViewModel_HiltModules.KeyModule.class,
          PointsHistoryViewModel_HiltModules.KeyModule.class,
          PointsRedemptionViewModel_HiltModules.KeyModule.class,
          PointsViewModel_HiltModules.KeyModule.class,
          RechargeWalletViewModel_HiltModules.KeyModule.class,
          RedemptionsViewModel_HiltModules.KeyModule.class,
          SurveyViewModel_HiltModules.KeyModule.class,
          WalletDayDetailsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements GeneratedComponent,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    // Adds no methods; everything it offers comes from ActivityRetainedComponentBuilder, and
    // @Subcomponent.Builder makes Dagger accept it as this component's builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the retained one and
   * can read the view-model keys and the retained-scope bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * The activity component manager gets this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity component. The six injector interfaces listed let each of those activities be
   * injected from it. The HiltWrapper activity modules supply activity-level bindings and the
   * default view-model factory. FragmentCBuilderModule and ViewCBuilderModule make the fragment
   * and view components its children, and those are reached through the two builder entry points
   * it implements.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements GeneratedComponent,
      DetailsHostActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CollectCardInfoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {

    // All of its methods come from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a fragment component sees the activity's bindings and everything
   * above them.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to the type fetched through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment component. A fragment can be injected only if its injector interface is among the
   * supertypes below, so a new injected fragment has to be added to this list. The payment
   * ViewModelModule is installed at this level, so its bindings reach fragments but not
   * ViewModelC, which is a sibling branch under ActivityRetainedC. ViewWithFragmentCBuilderModule
   * adds the view-with-fragment child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelModule.class
      }
  )
  public abstract static class FragmentC implements GeneratedComponent,
      // payment module
      EWalletFragment_GeneratedInjector,
      EWalletPayFragment_GeneratedInjector,
      FawryPayFragment_GeneratedInjector,
      InstalmentFragment_GeneratedInjector,
      InstalmentPayFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      PointsRedemptionFragment_GeneratedInjector,
      RechargeWalletFragment_GeneratedInjector,
      // app fragments
      ChangeLanguageFragment_GeneratedInjector,
      OnlinePayment_GeneratedInjector,
      WalletDateDetailsFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      ChangeAddressFragment_GeneratedInjector,
      FAQsFragment_GeneratedInjector,
      OrderReminderFragment_GeneratedInjector,
      CreateReminderFragment_GeneratedInjector,
      ChangeCreditCardFragment_GeneratedInjector,
      SubscriptionBundlesFragment_GeneratedInjector,
      FastChargeDialog_GeneratedInjector,
      MissingProductBottomSheet_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      ChallengesFragment_GeneratedInjector,
      PointsHistoryFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      RedemptionsFragment_GeneratedInjector,
      RedemptionsTypesFragment_GeneratedInjector,
      SurveyQuestionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {

    // All of its methods come from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so a view created together with a fragment gets a component under
   * that fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so it exposes only what FragmentC and its parents
   * bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a view without a fragment gets a component directly under the
   * activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Like ViewWithFragmentC, it carries no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent,
      ViewComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so a view-model component sees retained-scope and singleton
   * bindings but nothing bound in ActivityC or FragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for this builder when it creates view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * View-model component. Each BindsModule adds one view model's provider to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Three RepositoryModules from
   * different packages are installed here, so their bindings can be reached from view models but
   * not from activities or fragments. The imported one is
   * com.galdalor.payment.di.RepositoryModule, and the other two need full names because they share
   * its simple name.
   */
  @Subcomponent(
      modules = {
          AppTutorialViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChallengesViewModel_HiltModules.BindsModule.class,
          ChangeAddressViewModel_HiltModules.BindsModule.class,
          CreateReminderViewModel_HiltModules.BindsModule.class,
          EWalletViewModel_HiltModules.BindsModule.class,
          FAQsViewModel_HiltModules.BindsModule.class,
          FastChargeDialogViewModel_HiltModules.BindsModule.class,
          FawryPayViewModel_HiltModules.BindsModule.class,
          GPayServiceViewModel_HiltModules.BindsModule.class,
          GaldalorTopIconViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InstalmentViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MissingProductViewModel_HiltModules.BindsModule.class,
          OrderReminderViewModel_HiltModules.BindsModule.class,
          PointsHistoryViewModel_HiltModules.BindsModule.class,
          PointsRedemptionViewModel_HiltModules.BindsModule.class,
          PointsViewModel_HiltModules.BindsModule.class,
          RechargeWalletViewModel_HiltModules.BindsModule.class,
          RedemptionsViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          com.galdalor.remote.di.RepositoryModule.class,
          hussein.apps.talabaty.gpay.di.RepositoryModule.class,
          SurveyViewModel_HiltModules.BindsModule.class,
          WalletDayDetailsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent,
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so a service gets a component directly under the root with no
   * activity in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists no service injectors, so no service has members injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeneratedComponent,
      ServiceComponent {

    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          com.galdalor.remote.di.NetworkModule.class,
          hussein.apps.talabaty.gpay.di.NetworkModule.class,
          hussein.apps.talabaty.points.di.NetworkModule.class
      }
  )
  public abstract static class SingletonC implements GaldaLorApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
