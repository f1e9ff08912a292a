/*
 * Hosts the main screen: it wraps its context with the locale manager, inflates the main layout,
 * connects the toolbar and bottom navigation to the nav host, and reacts to view-model state.
 * Premium status from billing decides whether the consent flow runs. Consent in turn gates a
 * one-time ad SDK setup, guarded by an atomic flag. Locale changes go through restartActivity,
 * which saves state into an intent that the next onCreate reads only while the shared restart flag
 * is set. A delayed coroutine checks for a flexible update and shows an install prompt once the
 * download finishes.
 */
package kg.stark.designertools.ui.main

import android.animation.ObjectAnimator
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import app.AppNavigation
import app.R
import app.billing.BillingViewModel
import app.billing.PurchaseStore
import com.activity.ComponentActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.remoteconfig.remoteConfig
import app.overlay2.AdTestDevices
import dagger.hilt.android.EntryPointAccessors
import app.binding.MainLayoutBinding
import di.AppComponent
import app.ui2.ContextUtils
import app.ui2.MenuUtils
import app.ui2.ScopeHolder
import app.ui2.ViewUtils
import app.ui2.awaitResult
import extensions.logException
import kg.stark.designertools.utils.AdException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import control.ActivityUiState
import app.ui.FunctionObserver
import locale.LocaleManager
import model.Failure
import model.Loading
import model.Success
import model.AppLocale
import model.languageOptionOf
import app.ui.InjectableActivity
import app.ui.MainViewModel
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class MainActivity : InjectableActivity() {

    /**
     * Inflated on first access in onCreate. Every later use of binding.value returns the same
     * layout instance.
     */
    private val binding = lazy { MainLayoutBinding.inflate(layoutInflater) }
    /**
     * Both navigation fields are assigned only in setupNavigation, and only when the nav host
     * fragment is found. onSupportNavigateUp and the menu handlers therefore depend on that lookup
     * succeeding.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    lateinit var localeKtx: LocaleManager
    @Inject
    lateinit var purchaseStore: PurchaseStore
    @Inject
    lateinit var launcher: ActivityUiState
    /**
     * Lazy, so onDestroy can skip unregistering when no update check ever created the manager.
     */
    private val appUpdateManager = lazy { AppUpdateManagerFactory.create(this) }

    private val mainViewModel: MainViewModel by viewModels()
    val billingViewModel: BillingViewModel by viewModels()

    // Destinations on which the bottom navigation is left as it is
    private val hideBottomNavIds = setOf(R.id.navExemptScreen, R.id.navExemptOverlay)
    /**
     * The three tabs serve both as top-level destinations for the app bar (no up arrow) and as the
     * destinations where the bottom navigation is shown.
     */
    private var showBottomNavIds = setOf(R.id.startTab, R.id.centerTab, R.id.endTab)
    private val consentInformation by lazy { UserMessagingPlatform.getConsentInformation(this) }
    private var startTime = System.currentTimeMillis()
    /**
     * Consent can allow ads both right after the consent request and again when the form is
     * dismissed. This flag lets only the first initializeAds call configure the ad SDK.
     */
    private val isRevenueInitialized = AtomicBoolean(false)

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Reads localeKtx, which attachBaseContext assigns before calling super. Any override
        // applied afterwards therefore has the locale manager available.
        super.applyOverrideConfiguration(localeKtx.updateConfiguration(overrideConfiguration))
    }

    override fun attachBaseContext(base: Context) {
        startTime = System.currentTimeMillis()
        localeKtx = EntryPointAccessors.fromApplication(base, AppComponent::class.java).localeKtx()
        // The base context is replaced by the locale manager's wrapped context, so resources
        // resolve in the chosen app language from the start.
        super.attachBaseContext(localeKtx.wrapContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A restart started by restartActivity passes no saved state, so the Bundle it stored in
        // the intent is used instead. A Bundle in an intent that restartActivity did not send is
        // ignored.
        super.onCreate(savedInstanceState ?: intent.getBundleExtra(ARG_SAVED_STATE)?.takeIf { restartPending }.also { restartPending = false })
        binding.value.let {
            setContentView(it.root)
            billingViewModel.attachToLifecycle(this)
        }
        // Started before the navigation and observers are set up, once the content view is in
        // place.
        launcher.start()
        setupWindowInsets(binding.value)
        setupNavigation()
        setupObservers()
        checkForUpdates()
        ComponentActivity.initialize(this)
    }

    override fun onDestroy() {
        if (appUpdateManager.isInitialized()) appUpdateManager.value.unregisterListener(installStateListener)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The fallback listener returns false, so when navigateUp cannot pop anything, the result
        // comes from super.onSupportNavigateUp instead.
        return Navigation.findNavController(this, R.id.navHostFragment)
            .navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        Log.d(TAG, "onCreateOptionsMenu: ${isPrivacyOptionsRequired()}")
        // The privacy options item shows only when the consent SDK reports privacy options as
        // REQUIRED. Its state is read from the consent information as it stands when the menu is
        // built.
        menu.findItem(R.id.action_privacy_options)?.isVisible = isPrivacyOptionsRequired()
        setupMenuBadge(menu)
        MenuUtils.forceShowIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_shortcut -> {
                val currentDest = navController.currentDestination
                // Skipping navigation when the shortcut screen is already current keeps a
                // duplicate copy off the back stack.
                if (currentDest?.id != R.id.shortcutFragment) {
                    val action = AppNavigation.actionToShortcut()
                    navController.navigate(action)
                }
                return true
            }

            R.id.action_support -> {
                openSupportChat()
                return true
            }

            R.id.action_theme -> {
                switchTheme()
                return true
            }

            R.id.action_language -> {
                val action = AppNavigation.actionToLanguages()
                navigateTo(action)
                return true
            }

            R.id.action_privacy_options -> {
                UserMessagingPlatform.showPrivacyOptionsForm(this) { error ->
                    val isAllowed = consentInformation.canRequestAds()
                    val code = error?.errorCode
                    val msg = error?.message
                    Log.d(TAG, "showPrivacyOptionsForm: isAllowed:$isAllowed code: $code msg: $msg")
                    readConsentOptions()
                }
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupWindowInsets(binding: MainLayoutBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _: View, insets: WindowInsetsCompat ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top inset is applied, as root padding, because the window draws behind the
            // system bars once setDecorFitsSystemWindows is false. The insets are returned
            // unconsumed so child views still receive them.
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            return@setOnApplyWindowInsetsListener insets
        }
    }

    private fun setupObservers() {
        mainViewModel.titleId
            .observe(this, FunctionObserver<Int> { message -> message?.let { showSnackbarWithAction(it) } })
        mainViewModel.messageId.observe(this, FunctionObserver<Int> { message -> message?.let { showSnackbar(it) } })
        // Every locale emission applies its locale and recreates the screen, including one
        // delivered when the observer first attaches.
        mainViewModel.locale.observe(this, FunctionObserver<AppLocale> { state ->
            localeKtx.setLocale(state.locale)
            restartActivity()
        })
        mainViewModel.adsInitialized
            .observe(this) { Log.d(TAG, "setupObservers: adInitialized: $it") }
        mainViewModel.premium.observe(this) { isPremium ->
            val isSetupRevenue = isPremium != true
            Log.d(TAG, "setupObservers: isSetupRevenue: $isSetupRevenue")
            if (isSetupRevenue) {
                requestConsentInfo()
            } else {
                // Premium users never reach the consent flow. They report ads as not initialized
                // by passing false.
                mainViewModel.onAdsInitialized(isSetupRevenue)
            }
        }
        billingViewModel.subscriptions.observe(this) { offers ->
            val isPremium = offers.any {
                it.checkOfferToken()
            }
            Log.d(TAG, "setupObservers: isPremium: $isPremium")
            mainViewModel.setPremium(isPremium)
        }
    }

    fun setupNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment?

        navController = navHostFragment?.navController ?: return
        // The fallback up listener always returns false. No drawer layout is attached, so the app
        // bar shows only the up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(showBottomNavIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener { false })
            .build()

        binding.value.apply {
            setSupportActionBar(this.toolbar)
            this@MainActivity.setupActionBarWithNavController(navController, appBarConfiguration)
            this.bottomNavigationView.setupWithNavController(navController)
        }
        // Each destination change runs updateBottomNav, which animates the bottom bar in or out.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateBottomNav(destination.id)
        }
    }

    fun setupMenuBadge(menu: Menu) {
        val languageItem = menu.findItem(R.id.action_language)
        // When the language item has no custom action view, the badge is left unset.
        val badge = languageItem.actionView ?: return
        val badgeCard = badge.findViewById<View>(R.id.languageBadge)
        val badgeIcon = badge.findViewById<ImageView>(R.id.languageFlag)
        val badgeText = badge.findViewById<TextView>(R.id.languageCode)
        val languageOption = languageOptionOf(localeKtx.getLanguage())
        badgeIcon.setImageResource(languageOption.iconRes)
        // Uppercasing with a fixed English locale keeps the code stable whatever the current
        // locale is. In Turkish, for example, "id" would otherwise become "İD".
        badgeText.text = languageOption.locale.language.uppercase(Locale.ENGLISH)
        ViewUtils.setOnClick(badgeCard) {
            val action = AppNavigation.actionToLanguages()
            navigateTo(action)
        }
    }

    fun initializeAds() {
        Log.d(TAG, "setupRevenue: isRevenueInitialized: ${isRevenueInitialized.get()}")
        // getAndSet returns the previous value. Only the call that flips the flag from false to
        // true continues past this line.
        if (isRevenueInitialized.getAndSet(true)) return
        MobileAds.getRequestConfiguration()
            .toBuilder()
            .apply {
                val testDeviceIds = arrayOf(
                    AdTestDevices.testDeviceId,
                    AdTestDevices.secondaryTestDeviceId
                )
                this.setTestDeviceIds(testDeviceIds.asList())
            }.build()
            .let(MobileAds::setRequestConfiguration)
        MobileAds.initialize(this)
        // Reports true only after MobileAds.initialize has been called. The false report comes
        // solely from the premium observer.
        mainViewModel.onAdsInitialized(true)
    }

    fun requestConsentInfo() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(AdTestDevices.testDeviceId)
            .setForceTesting(true)
            .build()
        val requestInfoParams = ConsentRequestParameters.Builder()
            .setAdMobAppId(getString(R.string.admob_app_id))
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentSuccessListener = ConsentInformation.OnConsentInfoUpdateSuccessListener {
            Log.v(TAG, "setupRevenue ConsentInfoUpdateSuccess:")
            // The form is loaded and shown only when the consent SDK decides it is required.
            // Otherwise the callback fires right away, which still leads to
            // onConsentFormDismissed.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { error ->
                onConsentFormDismissed(error)
            }
        }
        val consentFailureListener = ConsentInformation.OnConsentInfoUpdateFailureListener { error ->
            Log.w(TAG, "setupRevenue ConsentInfoUpdateFailure: code: ${error.errorCode} msg: ${error.message}")
        }
        consentInformation.requestConsentInfoUpdate(this, requestInfoParams, consentSuccessListener, consentFailureListener)
        // This check uses consent information already stored on the device and runs without
        // waiting for the update above. Returning users can therefore start ads at once, and the
        // later dismissal call does nothing thanks to the atomic flag.
        if (consentInformation.canRequestAds()) {
            Log.i(TAG, "setupRevenueMessage: canRequestAds: ${consentInformation.canRequestAds()}")
            initializeAds()
        }
    }

    private fun onConsentFormDismissed(error: FormError?) {
        val isAllowed = consentInformation.canRequestAds()
        val code = error?.errorCode
        val msg = error?.message
        Log.v(TAG, "setupRevenue ConsentFormDismissed: isAllowed: $isAllowed code: $code msg: $msg")
        // Denied consent is reported as a logged exception rather than thrown, so the activity
        // continues without ads.
        if (isAllowed) {
            initializeAds()
        } else {
            AdException("Ads request is prohibited")
                .also {
                    Log.e(TAG, "setupRevenueMessage Exception: ", it)
                    it.logException()
                }
        }
        // A form error is reported separately from the allowed check. A dismissal can log both
        // exceptions.
        error?.also {
            AdException("Consent error code: ${error.errorCode} msg: ${error.message}")
                .also {
                    Log.e(TAG, "setupRevenueMessage Exception: ", it)
                    it.logException()
                }
        }
        readConsentOptions()
    }

    fun showSnackbarWithAction(@StringRes message: Int) {
        Snackbar.make(binding.value.contentRoot, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(ContextUtils.getColorCompat(this, R.color.snackbar_background))
            .setTextColor(ContextUtils.getColorCompat(this, R.color.snackbar_text))
            .show()
    }

    fun showSnackbar(@StringRes message: Int) {
        Snackbar.make(binding.value.contentRoot, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun updateBottomNav(destinationId: Int) {
        val binding = binding.value
        // Destinations in the exempt set return early, leaving the bar in whatever state the
        // previous destination left it.
        if (destinationId in hideBottomNavIds) return
        // Any destination outside both sets hides the bar.
        val showBottomNav = destinationId in showBottomNavIds
        val startVisible = binding.bottomNavigationView.visibility == View.VISIBLE
        // The animation runs only when visibility must change. Repeated navigation between tabs,
        // while the bar is already visible, starts nothing.
        if (startVisible != showBottomNav) {
            val rootLayout = binding.root
            val bottomNav = binding.bottomNavigationView
            val bottomNavHeight = ViewUtils.hiddenOffset(bottomNav, rootLayout)
            // The animator runs from the hidden offset to zero. Starting it slides the bar into
            // place. Reversing it runs from zero back to the offset, which slides the bar out.
            val animator = ObjectAnimator.ofFloat(
                binding.bottomNavigationView,
                "translationY",
                bottomNavHeight.toFloat(),
                0f
            )
            animator.interpolator = DecelerateInterpolator()
            // Showing takes 450 ms and hiding takes 250 ms. For example, going from a tab to a
            // non-tab screen reverses the animator over 250 ms, then sets the bar to GONE.
            animator.duration = if (showBottomNav) 450L else 250L
            animator.doOnStart {
                // doOnStart fires for reverse() as well, so the visibility change is limited to
                // the showing case.
                if (showBottomNav) binding.bottomNavigationView.visibility = View.VISIBLE
            }
            animator.doOnEnd {
                // GONE is set only after the slide-out finishes, so the bar stays visible while it
                // moves.
                if (!showBottomNav) binding.bottomNavigationView.visibility = View.GONE
            }
            if (showBottomNav) animator.start() else animator.reverse()
        }
    }

    fun isPrivacyOptionsRequired(): Boolean {
        val status = consentInformation.privacyOptionsRequirementStatus
        return status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    fun navigateTo(directions: NavDirections) {
        try {
            Navigation.findNavController(this, R.id.navHostFragment).navigate(directions)
        } catch (e: Exception) {
            Log.e(TAG, "navigate Exception:", e)
        }
    }

    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                showUpdateSnackbar()
            } catch (ex: Exception) {
                ex.logException()
            }
        }
    }

    fun showUpdateSnackbar() {
        // The listener can fire after the activity is gone. A Snackbar on a destroyed activity's
        // view is not shown.
        if (isDestroyed) return
        // Unregistering before showing means each registration produces at most one install
        // prompt.
        appUpdateManager.value.unregisterListener(installStateListener)
        Snackbar.make(
            binding.value.contentRoot,
            R.string.update_downloaded,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.install) {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
                param("install_update", "succeed")
            }
            // completeUpdate installs the flexible update that has already been downloaded.
            appUpdateManager.value.completeUpdate()
        }
            .show()
    }

    fun readConsentOptions() {
        val consentCode =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString("IABTCF_PurposeConsents", "")

        // A missing or empty string means no consent has been stored yet, so there is nothing to
        // check.
        if (consentCode.isNullOrEmpty()) {
            Log.w(TAG, "readConsentOptions: consent is not exists")
            return
        }

        // A single '0' means ad serving is limited
        if (consentCode.length == 1 && consentCode.first() == '0') {
            AdException("Ad serving is limited")
                .also {
                    Log.e(TAG, "readConsentOptions Exception: ", it)
                    it.logException()
                }
        }

        for ((index, consentOption) in consentCode.withIndex()) {
            // Each character is one purpose position, and only '1' counts as allowed. For example,
            // "1101" logs positions 0, 1 and 3 as allowed and position 2 as not allowed.
            val allowed = consentOption == '1'
            Log.i(TAG, "readConsentOptions: consent # $index %: $consentOption allowed: $allowed")
        }
    }

    fun openSupportChat() {
        // The same remote-config value builds both links. The app-scheme link is tried first, and
        // the web link is used only if starting the first one throws.
        val chatId = Firebase.remoteConfig.getString("support_channel")
        try {
            Intent(
                Intent.ACTION_VIEW,
                "tg://resolve?domain=$chatId".toUri()
            )
                .also { startActivity(it) }
        } catch (ex: Exception) {
            try {
                Intent(
                    Intent.ACTION_VIEW,
                    "https://t.me/$chatId".toUri()
                )
                    .also { startActivity(it) }
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    fun switchTheme() {
        Log.w(TAG, "onSwitchTheme: ")
        val currentTheme = mainViewModel.nightMode
        // Any mode other than explicit night or explicit day, such as following the system,
        // switches to night.
        val newTheme = when (currentTheme) {
            AppCompatDelegate.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_NO
            AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_YES
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                // On Android 12 and later, the night mode is also passed to the system UI mode
                // manager. A failure there is logged and does not stop the in-app switch below.
                ContextCompat.getSystemService(this, UiModeManager::class.java)
                    ?.setApplicationNightMode(newTheme)
            } catch (ex: Exception) {
                ex.logException()
            }
        }
        mainViewModel.setNightMode(newTheme)
        // setDefaultNightMode makes AppCompat recreate running activities so they pick up the new
        // mode.
        AppCompatDelegate.setDefaultNightMode(newTheme)
    }

    fun restartActivity() {
        val bundle = Bundle()
        // The current state is captured by hand because this path starts a new instance instead of
        // going through a configuration change.
        onSaveInstanceState(bundle)
        Intent(this, MainActivity::class.java)
            .apply {
                putExtra(ARG_SAVED_STATE, bundle)
                // With CLEAR_TOP and no single-top flag, the running instance is finished and a
                // fresh one is created. That fresh instance reads the saved Bundle in onCreate.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            .also {
                // Set before startActivity so the new instance's onCreate accepts the Bundle from
                // its intent.
                restartPending = true
                startActivity(it)
                // Android 14 added overrideActivityTransition. Older versions use the deprecated
                // per-transition call with the same animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.restart_enter, R.anim.restart_exit)
                } else {
                    @Suppress("DEPRECATION")
                    overridePendingTransition(R.anim.restart_enter, R.anim.restart_exit)
                }
            }
    }

    fun checkForUpdates() = lifecycleScope.launch(ScopeHolder.getSecondaryScope()) {
        // The 400 ms delay holds the update check off briefly after startup.
        delay(400)
        when (val result = appUpdateManager.value.appUpdateInfo.awaitResult()) {
            is Success -> {
                when {
                    // When tryPostponeUpdate returns true, a flexible update flow starts if one is
                    // available and allowed. When it returns false, only an update that has
                    // already been downloaded is offered for install.
                    mainViewModel.tryPostponeUpdate() -> {
                        result.value.let { updateInfo ->
                            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                                updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                            ) {
                                val listener = installStateListener
                                // The listener is registered before the flow starts, so the
                                // downloaded state that arrives later triggers the install prompt.
                                appUpdateManager.value.registerListener(listener)
                                val updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                                appUpdateManager.value.startUpdateFlowForResult(
                                    updateInfo,
                                    this@MainActivity,
                                    updateOptions,
                                    REQUEST_APP_UPDATE
                                )
                            }
                        }
                    }

                    else -> {
                        result.value.let { updateInfo ->
                            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                try {
                                    showUpdateSnackbar()
                                } catch (ex: Exception) {
                                    ex.logException()
                                }
                            }
                        }
                    }
                }
            }

            is Failure -> result
                .also { error ->
                    error.error.logException()
                }

            is Loading -> result
        }
    }

    /**
     * restartPending lives in the companion object, so it is shared across activity instances in
     * the process. That lets the instance started by restartActivity see the flag set by the one
     * being replaced.
     */
    companion object {
        private const val TAG = "MainActivity"
        private const val ARG_SAVED_STATE = "saved_state"
        /**
         * The request code passed to startUpdateFlowForResult.
         */
        private const val REQUEST_APP_UPDATE = 7321
        private var restartPending = false
    }
}
