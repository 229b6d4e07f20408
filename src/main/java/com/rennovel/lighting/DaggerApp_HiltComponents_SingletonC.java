/*
 * Builds the app-wide dependency graph once and serves it to the App, the screens and Hilt's view
 * model factories. Builder.build fills in default modules and calls the constructor, whose
 * initialize step only wires Provider objects together; no module method runs until something
 * calls get on a provider. The App and the MyGroup and Presets fragments receive fields through
 * the inject methods, and every other entry point is left untouched. View models come through
 * getHiltInternalFactoryFactory, which pairs the key set with a ViewModelCBuilder. Each
 * ViewModelCImpl it builds reads the singleton's provider fields directly, so all view models
 * share the same repository instances.
 */
package com.rennovel.lighting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.feasycom.feasymesh.library.MeshManagerApi;
import com.rennovel.lib_mesh.BleMeshManager;
import com.rennovel.lib_mesh.NrfMeshRepository;
import com.rennovel.lib_mesh.ScannerRepository;
import com.rennovel.lib_mesh.ScannerRepository_Factory;
import com.rennovel.lighting.data.AppDatabase;
import com.rennovel.lighting.data.PresetsDao;
import com.rennovel.lighting.data.prefs.PreferenceStorage;
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage;
import com.rennovel.lighting.data.prefs.SharedPreferenceStorage_Factory;
import com.rennovel.lighting.data.repository.ConnectedMacsRepository;
import com.rennovel.lighting.data.repository.ConnectedMacsRepository_Factory;
import com.rennovel.lighting.data.repository.DataRepository;
import com.rennovel.lighting.data.repository.DataRepository_Factory;
import com.rennovel.lighting.data.repository.DeviceRepository;
import com.rennovel.lighting.data.repository.DeviceRepository_Factory;
import com.rennovel.lighting.data.repository.GelRepository;
import com.rennovel.lighting.data.repository.GelRepository_Factory;
import com.rennovel.lighting.data.repository.GroupRepository;
import com.rennovel.lighting.data.repository.GroupRepository_Factory;
import com.rennovel.lighting.data.repository.LanguageRepository;
import com.rennovel.lighting.data.repository.LanguageRepository_Factory;
import com.rennovel.lighting.data.repository.PresetsRepository;
import com.rennovel.lighting.data.repository.PresetsRepository_Factory;
import com.rennovel.lighting.data.repository.SettingRepository;
import com.rennovel.lighting.data.repository.SettingRepository_Factory;
import com.rennovel.lighting.di.AppModule;
import com.rennovel.lighting.di.AppModule_ProvideBleMeshManagerFactory;
import com.rennovel.lighting.di.AppModule_ProvideMeshManagerApiFactory;
import com.rennovel.lighting.di.AppModule_ProvideMeshRepositoryFactory;
import com.rennovel.lighting.di.AppModule_ProvideMultiLanguageManagerFactory;
import com.rennovel.lighting.di.AppModule_ProvidePreferenceStorageFactory;
import com.rennovel.lighting.di.DatabaseModule;
import com.rennovel.lighting.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.rennovel.lighting.di.DatabaseModule_ProvidePresetsDaoFactory;
import com.rennovel.lighting.ui.dialog.AddDeviceToControlDialogFragment;
import com.rennovel.lighting.ui.dialog.AddDeviceToControlDialogFragment_GeneratedInjector;
import com.rennovel.lighting.ui.dialog.AddDeviceToGroupDialogFragment;
import com.rennovel.lighting.ui.dialog.AddDeviceToGroupDialogFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.AddNewLightActivity;
import com.rennovel.lighting.ui.page.AddNewLightActivity_GeneratedInjector;
import com.rennovel.lighting.ui.page.BaseConnectFragment;
import com.rennovel.lighting.ui.page.BaseConnectFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.ColorFragment;
import com.rennovel.lighting.ui.page.ColorFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.ColorGelFragment;
import com.rennovel.lighting.ui.page.ColorGelFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.ControlCenterFragment;
import com.rennovel.lighting.ui.page.ControlCenterFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.MainFragment;
import com.rennovel.lighting.ui.page.MainFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.MyGroupFragment;
import com.rennovel.lighting.ui.page.MyGroupFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.MyGroupFragment_MembersInjector;
import com.rennovel.lighting.ui.page.PresetsFragment;
import com.rennovel.lighting.ui.page.PresetsFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.PresetsFragment_MembersInjector;
import com.rennovel.lighting.ui.page.SelectLanguageFragment;
import com.rennovel.lighting.ui.page.SelectLanguageFragment_GeneratedInjector;
import com.rennovel.lighting.ui.page.SettingFragment;
import com.rennovel.lighting.ui.page.SettingFragment_GeneratedInjector;
import com.rennovel.lighting.ui.state.AddDeviceToControlViewModel;
import com.rennovel.lighting.ui.state.AddDeviceToControlViewModel_Factory;
import com.rennovel.lighting.ui.state.AddDeviceToControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel;
import com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel_Factory;
import com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.AddNewLightViewModel;
import com.rennovel.lighting.ui.state.AddNewLightViewModel_Factory;
import com.rennovel.lighting.ui.state.AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.ColorViewModel;
import com.rennovel.lighting.ui.state.ColorViewModel_Factory;
import com.rennovel.lighting.ui.state.ColorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.ConnectViewModel;
import com.rennovel.lighting.ui.state.ConnectViewModel_Factory;
import com.rennovel.lighting.ui.state.ConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.ControlCenterViewModel;
import com.rennovel.lighting.ui.state.ControlCenterViewModel_Factory;
import com.rennovel.lighting.ui.state.ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.GelViewModel;
import com.rennovel.lighting.ui.state.GelViewModel_Factory;
import com.rennovel.lighting.ui.state.GelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.MainViewModel;
import com.rennovel.lighting.ui.state.MainViewModel_Factory;
import com.rennovel.lighting.ui.state.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.MyGroupViewModelFactory;
import com.rennovel.lighting.ui.state.MyGroupViewModelFactory_Impl;
import com.rennovel.lighting.ui.state.MyGroupViewModel_Factory;
import com.rennovel.lighting.ui.state.PresetsViewModelFactory;
import com.rennovel.lighting.ui.state.PresetsViewModelFactory_Impl;
import com.rennovel.lighting.ui.state.PresetsViewModel_Factory;
import com.rennovel.lighting.ui.state.SelectLanguageViewModel;
import com.rennovel.lighting.ui.state.SelectLanguageViewModel_Factory;
import com.rennovel.lighting.ui.state.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.ui.state.SettingViewModel;
import com.rennovel.lighting.ui.state.SettingViewModel_Factory;
import com.rennovel.lighting.ui.state.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rennovel.lighting.util.MultiLanguageManager;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's singleton component: one per App (Hilt_App builds and holds it). Provides AppModule's
 * and DatabaseModule's bindings through their factories, keeps each @Singleton binding as one
 * instance (DoubleCheck), injects the entry points, and hands Hilt's view model factories the
 * view model keys and a builder of ViewModelC, whose map builds each @HiltViewModel through its
 * _Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC implements App_GeneratedInjector,
    MainActivity_GeneratedInjector, AddNewLightActivity_GeneratedInjector,
    BaseConnectFragment_GeneratedInjector, ColorFragment_GeneratedInjector,
    ColorGelFragment_GeneratedInjector, ControlCenterFragment_GeneratedInjector,
    MainFragment_GeneratedInjector, MyGroupFragment_GeneratedInjector,
    PresetsFragment_GeneratedInjector, SelectLanguageFragment_GeneratedInjector,
    SettingFragment_GeneratedInjector, AddDeviceToControlDialogFragment_GeneratedInjector,
    AddDeviceToGroupDialogFragment_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  // Kept past construction because getHiltInternalFactoryFactory still needs the Application from
  // it; the other two modules are used only while initialize wires the providers.
  private final ApplicationContextModule applicationContextModule;

  // Unscoped: every get asks the application context module again, and almost every binding below
  // depends on it.
  private Provider<Context> provideContextProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<MultiLanguageManager> provideMultiLanguageManagerProvider;

  // Cached MeshManagerApi; in this component only the mesh repository provider takes it.
  private Provider<MeshManagerApi> provideMeshManagerApiProvider;

  // Not wrapped in DoubleCheck, so every get calls the module method again; its only consumer here
  // is provideMeshRepositoryProvider, which is cached, so a BleMeshManager is asked for once per
  // component.
  private Provider<BleMeshManager> provideBleMeshManagerProvider;

  private Provider<NrfMeshRepository> provideMeshRepositoryProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Unscoped: each get asks the cached database for its DAO again; only presetsRepositoryProvider
  // consumes it.
  private Provider<PresetsDao> providePresetsDaoProvider;

  // A binding of its own, cached apart from providePreferenceStorageProvider; the connected-MAC,
  // gel and setting repositories and AddNewLightViewModel read this one, not PreferenceStorage.
  private Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  private Provider<ConnectedMacsRepository> connectedMacsRepositoryProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<GelRepository> gelRepositoryProvider;

  private Provider<GroupRepository> groupRepositoryProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<PresetsRepository> presetsRepositoryProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  // Cached here, which is what gives ScannerRepository its single instance: one scan callback and
  // one receiver-registered flag for the whole app.
  private Provider<ScannerRepository> scannerRepositoryProvider;

  // MyGroupViewModel and PresetsViewModel are absent from the Hilt view model map; their fragments
  // instead receive the factories wrapped around these _Factory objects, through
  // injectMyGroupFragment2 and injectPresetsFragment2.
  private MyGroupViewModel_Factory myGroupViewModel_Factory;

  private Provider<MyGroupViewModelFactory> myGroupViewModelFactoryProvider;

  private PresetsViewModel_Factory presetsViewModel_Factory;

  private Provider<PresetsViewModelFactory> presetsViewModelFactoryProvider;

  // Private: only Builder.build calls it, after defaulting the two modules that need no arguments.
  private DaggerApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Creates nothing yet; each object appears on the first get of its provider.
    initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam) {
    this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
    // Assignment order matters: each create captures the current value of the provider fields
    // passed to it, so a provider must be assigned before any line that uses it. For example,
    // providePreferenceStorageProvider is set here, one line before the language manager's factory
    // takes it; swapping the two lines would hand that factory null.
    this.providePreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStorageFactory.create(appModuleParam, provideContextProvider));
    this.provideMultiLanguageManagerProvider = DoubleCheck.provider(AppModule_ProvideMultiLanguageManagerFactory.create(appModuleParam, providePreferenceStorageProvider));
    this.provideMeshManagerApiProvider = DoubleCheck.provider(AppModule_ProvideMeshManagerApiFactory.create(appModuleParam, provideContextProvider));
    this.provideBleMeshManagerProvider = AppModule_ProvideBleMeshManagerFactory.create(appModuleParam, provideContextProvider);
    // Cached because NrfMeshRepository's init makes itself the callbacks of both the
    // MeshManagerApi and the BleMeshManager it is given; a second repository on the same cached
    // MeshManagerApi would take those callbacks over.
    this.provideMeshRepositoryProvider = DoubleCheck.provider(AppModule_ProvideMeshRepositoryFactory.create(appModuleParam, provideContextProvider, provideMeshManagerApiProvider, provideBleMeshManagerProvider));
    // One database per component; the DAO provider below asks this cached instance each time.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    this.providePresetsDaoProvider = DatabaseModule_ProvidePresetsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
    this.sharedPreferenceStorageProvider = DoubleCheck.provider(SharedPreferenceStorage_Factory.create(provideContextProvider));
    this.connectedMacsRepositoryProvider = DoubleCheck.provider(ConnectedMacsRepository_Factory.create(sharedPreferenceStorageProvider));
    // From here on, the data, device and group repositories take the cached mesh repository, so
    // they all work on one mesh state.
    this.dataRepositoryProvider = DoubleCheck.provider(DataRepository_Factory.create(provideMeshRepositoryProvider, providePreferenceStorageProvider));
    this.deviceRepositoryProvider = DoubleCheck.provider(DeviceRepository_Factory.create(provideMeshRepositoryProvider));
    this.gelRepositoryProvider = DoubleCheck.provider(GelRepository_Factory.create(provideContextProvider, sharedPreferenceStorageProvider));
    this.groupRepositoryProvider = DoubleCheck.provider(GroupRepository_Factory.create(provideMeshRepositoryProvider));
    // Takes the cached MultiLanguageManager, the same instance that injectApp2 writes into App.
    this.languageRepositoryProvider = DoubleCheck.provider(LanguageRepository_Factory.create(provideContextProvider, provideMultiLanguageManagerProvider));
    this.presetsRepositoryProvider = DoubleCheck.provider(PresetsRepository_Factory.create(providePresetsDaoProvider));
    this.settingRepositoryProvider = DoubleCheck.provider(SettingRepository_Factory.create(sharedPreferenceStorageProvider));
    this.scannerRepositoryProvider = DoubleCheck.provider(ScannerRepository_Factory.create(provideContextProvider));
    // These _Factory objects capture the group, device, data and presets repository providers; the
    // _Impl wrappers built from them are what the fragments receive.
    this.myGroupViewModel_Factory = MyGroupViewModel_Factory.create(groupRepositoryProvider, deviceRepositoryProvider, dataRepositoryProvider);
    this.myGroupViewModelFactoryProvider = MyGroupViewModelFactory_Impl.create(myGroupViewModel_Factory);
    // Wired like the MyGroup pair above, over the cached presets repository.
    this.presetsViewModel_Factory = PresetsViewModel_Factory.create(presetsRepositoryProvider);
    this.presetsViewModelFactoryProvider = PresetsViewModelFactory_Impl.create(presetsViewModel_Factory);
  }

  // The field write happens in injectApp2.
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  // No field is written for this entry point, nor for any other screen below except
  // MyGroupFragment and PresetsFragment; these methods only satisfy the injector interfaces.
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectAddNewLightActivity(AddNewLightActivity addNewLightActivity) {
  }

  @Override
  public void injectBaseConnectFragment(BaseConnectFragment baseConnectFragment) {
  }

  @Override
  public void injectColorFragment(ColorFragment colorFragment) {
  }

  @Override
  public void injectColorGelFragment(ColorGelFragment colorGelFragment) {
  }

  @Override
  public void injectControlCenterFragment(ControlCenterFragment controlCenterFragment) {
  }

  @Override
  public void injectMainFragment(MainFragment mainFragment) {
  }

  @Override
  public void injectMyGroupFragment(MyGroupFragment myGroupFragment) {
    // Writes the fragment's MyGroupViewModelFactory.
    injectMyGroupFragment2(myGroupFragment);
  }

  @Override
  public void injectPresetsFragment(PresetsFragment presetsFragment) {
    // Writes the fragment's PresetsViewModelFactory.
    injectPresetsFragment2(presetsFragment);
  }

  @Override
  public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
  }

  @Override
  public void injectSettingFragment(SettingFragment settingFragment) {
  }

  @Override
  public void injectAddDeviceToControlDialogFragment(
      AddDeviceToControlDialogFragment addDeviceToControlDialogFragment) {
  }

  @Override
  public void injectAddDeviceToGroupDialogFragment(
      AddDeviceToGroupDialogFragment addDeviceToGroupDialogFragment) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Built fresh on each call from the Application held by the context module, the key set and a
    // new ViewModelCBuilder bound to this component, so every view model component it leads to
    // reads this component's cached providers.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(this));
  }

  /**
   * The names that the *_HiltModules KeyModules provide; a view model class named here is built
   * through ViewModelC's map, any other through the screen's default factory.
   */
  public Set<String> getViewModelKeys() {
    // Ten keys, naming the same ten classes as the ten entries of getHiltViewModelMap; the
    // argument to newSetBuilder is only the expected size.
    return SetBuilder.<String>newSetBuilder(10).add(AddDeviceToControlViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddDeviceToGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddNewLightViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ColorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
  }

  // Returns the instance only for chaining; injectApp ignores the result.
  private App injectApp2(App instance) {
    // The cached manager, so App holds the same instance the language repository receives.
    App_MembersInjector.injectMultiLanguageManager(instance, provideMultiLanguageManagerProvider.get());
    return instance;
  }

  private MyGroupFragment injectMyGroupFragment2(MyGroupFragment instance) {
    // The _Impl provider that initialize built around myGroupViewModel_Factory.
    MyGroupFragment_MembersInjector.injectGroupViewModelFactory(instance, myGroupViewModelFactoryProvider.get());
    return instance;
  }

  private PresetsFragment injectPresetsFragment2(PresetsFragment instance) {
    // The _Impl provider that initialize built around presetsViewModel_Factory.
    PresetsFragment_MembersInjector.injectPresetsViewModelFactory(instance, presetsViewModelFactoryProvider.get());
    return instance;
  }

  // Only applicationContextModule must be set; build falls back to fresh modules for the other
  // two.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null module fails here
      // rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public DaggerApp_HiltComponents_SingletonC build() {
      // AppModule and DatabaseModule take no constructor arguments, so a missing one is simply
      // created.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The context module carries the Context and cannot be defaulted; checkBuilderRequirement
      // throws IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, databaseModule);
    }
  }

  // Hands ViewModelCImpl only the singleton component; the SavedStateHandle it demands is checked
  // and then dropped.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // build refuses to run without a handle, even though ViewModelCImpl never receives it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new component per build, so the view model providers are rewired each time, while the
      // repositories behind them stay the singleton's cached instances.
      return new ViewModelCImpl(singletonC);
    }
  }

  /**
   * One per view model request (Hilt's ViewModelComponent); the view models take no
   * SavedStateHandle, so only the repositories of the singleton component reach them.
   */
  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Unscoped providers: each get builds a new view model, and keeping one per screen is left to
     * the ViewModelStore that asked.
     */
    private Provider<AddDeviceToControlViewModel> addDeviceToControlViewModelProvider;

    private Provider<AddDeviceToGroupViewModel> addDeviceToGroupViewModelProvider;

    private Provider<AddNewLightViewModel> addNewLightViewModelProvider;

    private Provider<ColorViewModel> colorViewModelProvider;

    private Provider<ConnectViewModel> connectViewModelProvider;

    private Provider<ControlCenterViewModel> controlCenterViewModelProvider;

    private Provider<GelViewModel> gelViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<SelectLanguageViewModel> selectLanguageViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      initialize(singletonC);
    }

    private void initialize(final DaggerApp_HiltComponents_SingletonC singletonC) {
      // Each factory captures the singleton's provider fields, not instances, so a repository is
      // created on its first get from any view model and shared from then on.
      this.addDeviceToControlViewModelProvider = AddDeviceToControlViewModel_Factory.create(singletonC.deviceRepositoryProvider, singletonC.groupRepositoryProvider, singletonC.dataRepositoryProvider);
      this.addDeviceToGroupViewModelProvider = AddDeviceToGroupViewModel_Factory.create(singletonC.deviceRepositoryProvider, singletonC.groupRepositoryProvider);
      // connectedMacsRepositoryProvider fills two constructor parameters, and both resolve to the
      // same cached repository.
      this.addNewLightViewModelProvider = AddNewLightViewModel_Factory.create(singletonC.scannerRepositoryProvider, singletonC.deviceRepositoryProvider, singletonC.connectedMacsRepositoryProvider, singletonC.sharedPreferenceStorageProvider, singletonC.dataRepositoryProvider, singletonC.connectedMacsRepositoryProvider);
      this.colorViewModelProvider = ColorViewModel_Factory.create(singletonC.groupRepositoryProvider, singletonC.dataRepositoryProvider, singletonC.deviceRepositoryProvider);
      this.connectViewModelProvider = ConnectViewModel_Factory.create(singletonC.deviceRepositoryProvider, singletonC.scannerRepositoryProvider, singletonC.connectedMacsRepositoryProvider);
      this.controlCenterViewModelProvider = ControlCenterViewModel_Factory.create(singletonC.groupRepositoryProvider, singletonC.deviceRepositoryProvider, singletonC.dataRepositoryProvider);
      this.gelViewModelProvider = GelViewModel_Factory.create(singletonC.gelRepositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(singletonC.deviceRepositoryProvider, singletonC.groupRepositoryProvider, singletonC.dataRepositoryProvider, singletonC.settingRepositoryProvider, singletonC.connectedMacsRepositoryProvider);
      this.selectLanguageViewModelProvider = SelectLanguageViewModel_Factory.create(singletonC.languageRepositoryProvider);
      this.settingViewModelProvider = SettingViewModel_Factory.create(singletonC.languageRepositoryProvider, singletonC.dataRepositoryProvider, singletonC.settingRepositoryProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names that getViewModelKeys supplies. The raw Provider
      // cast is needed because, in Java generics, a Provider of a subclass is not a
      // Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(10).put("com.rennovel.lighting.ui.state.AddDeviceToControlViewModel", (Provider) addDeviceToControlViewModelProvider).put("com.rennovel.lighting.ui.state.AddDeviceToGroupViewModel", (Provider) addDeviceToGroupViewModelProvider).put("com.rennovel.lighting.ui.state.AddNewLightViewModel", (Provider) addNewLightViewModelProvider).put("com.rennovel.lighting.ui.state.ColorViewModel", (Provider) colorViewModelProvider).put("com.rennovel.lighting.ui.state.ConnectViewModel", (Provider) connectViewModelProvider).put("com.rennovel.lighting.ui.state.ControlCenterViewModel", (Provider) controlCenterViewModelProvider).put("com.rennovel.lighting.ui.state.GelViewModel", (Provider) gelViewModelProvider).put("com.rennovel.lighting.ui.state.MainViewModel", (Provider) mainViewModelProvider).put("com.rennovel.lighting.ui.state.SelectLanguageViewModel", (Provider) selectLanguageViewModelProvider).put("com.rennovel.lighting.ui.state.SettingViewModel", (Provider) settingViewModelProvider).build();
    }
  }
}
