/*
 * Shows the premium subscription screen: month and year options, a detail card for the chosen
 * offer, a start button, a loader and a demo video. The activity-scoped BillingViewModel supplies
 * the product list and loading flag, and bindProducts passes that list into the fragment-scoped
 * SubscriptionViewModel, whose active period, selected offer and title text drive the views. The
 * period buttons ask SubscriptionViewModel to pick an offer, and the start button hands the
 * selected offer to BillingViewModel. observeData must run once the view exists.
 */
package kg.stark.designertools.ui.premium;

import app.binding.FragmentPremiumBinding;

import app.billing.BillingViewModel;
import app.billing.PeriodType;
import app.billing.SubscriptionOffer;

import app.premium.InjectableFragment;
import app.premium.SubscriptionViewModel;

import app.res.PremiumStringIds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Glide;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PremiumFragment extends InjectableFragment<FragmentPremiumBinding> {
    public final Lazy subscriptionViewModel$delegate;
    public final Lazy billingViewModel$delegate;

    /**
     * subscriptionViewModel$delegate holds a SubscriptionViewModel scoped to this fragment.
     * billingViewModel$delegate holds a BillingViewModel scoped to the host activity, so it is
     * shared with the activity's other fragments.
     */
    public PremiumFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking. This one Lazy is handed to the store, extras
        // and factory providers, so all three resolve the same owner, which FragmentProvider makes
        // this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // createViewModelLazy only records the providers; the ViewModel is looked up or built on
        // the first getValue. Passing null as the extras producer makes OwnerExtrasProvider use
        // the owner's default extras.
        this.subscriptionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new OwnerStoreProvider(owner), new OwnerExtrasProvider(null, owner), new OwnerFactoryProvider(this, owner));
        // Same pattern against the host activity, so the first access must come after the fragment
        // is attached.
        this.billingViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BillingViewModel.class), new FragmentStoreProvider(this), new CreationExtrasProvider(null, this), new FragmentFactoryProvider(this));
    }

    private final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.billingViewModel$delegate.getValue();
    }

    /**
     * Tries the YouTube app scheme first and, if no activity handles it, the YouTube web page. If
     * that fails as well, the error is dropped and the click does nothing. videoId goes into both
     * URIs as is, without encoding.
     */
    public static final void openVideo(String videoId, PremiumFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(videoId, "$videoId");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
        try {
            this$0.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            try {
                this$0.startActivity(browserIntent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Gives the root a bottom padding equal to the system-bar bottom inset and zero padding on the
     * other sides; for example, a 48 px navigation bar yields padding (0, 0, 0, 48). Returning
     * CONSUMED stops the insets from reaching child views.
     */
    public static final WindowInsetsCompat applyWindowInsets(FragmentPremiumBinding $this_with, View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        View root = $this_with.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setPadding(0, 0, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * The caption is the TITLE_FORMAT string with the same title filled in, so both views change
     * together.
     */
    public static final Unit bindTitle(FragmentPremiumBinding $this_with, PremiumFragment this$0, String title) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_with.titleText.setText(title);
        $this_with.titleCaption.setText(this$0.getString(PremiumStringIds.TITLE_FORMAT, title));
        return Unit.INSTANCE;
    }

    /**
     * Bridges the two ViewModels: each product list from BillingViewModel is handed to
     * SubscriptionViewModel. A null list throws before it gets there.
     */
    public static final Unit bindProducts(PremiumFragment this$0, List products) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SubscriptionViewModel subscriptionViewModel = this$0.getSubscriptionViewModel();
        Intrinsics.checkNotNull(products);
        subscriptionViewModel.setProducts(products);
        return Unit.INSTANCE;
    }

    /**
     * A null value throws on unboxing.
     */
    public static final Unit bindLoading(FragmentPremiumBinding $this_with, Boolean isLoading) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        View view = $this_with.proLoader;
        Intrinsics.checkNotNullExpressionValue(view, "proLoader");
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        view.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Fed by getActivePeriod, so "activated" marks that period, while "selected" in
     * bindSubscriptionDetails marks the chosen offer. Both are cleared first so only one stays
     * activated.
     */
    public static final Unit bindActivePeriod(FragmentPremiumBinding $this_with, PeriodType type) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(type, "type");
        $this_with.btnMonth.setActivated(false);
        $this_with.btnYear.setActivated(false);
        switch (type) {
            case MONTH:
                $this_with.btnMonth.setActivated(true);
                break;
            case YEAR:
                $this_with.btnYear.setActivated(true);
                break;
            default:
                // Thrown for any PeriodType other than MONTH and YEAR, after both buttons have
                // already been cleared.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * A null offer throws here, so bindSubscriptionDetails never receives null.
     */
    public static final Unit bindSelectedProduct(PremiumFragment this$0, SubscriptionOffer subscription) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(subscription);
        this$0.bindSubscriptionDetails(subscription);
        return Unit.INSTANCE;
    }

    /**
     * Only asks SubscriptionViewModel to choose an offer; the views change when its selected
     * product is published and bindSelectedProduct runs.
     */
    public static final void selectMonth(PremiumFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getSubscriptionViewModel().selectProductByPeriod(PeriodType.MONTH);
    }

    /**
     * Same as selectMonth, for the yearly period.
     */
    public static final void selectYear(PremiumFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getSubscriptionViewModel().selectProductByPeriod(PeriodType.YEAR);
    }

    /**
     * Uses whatever offer is selected at click time. With none selected yet, for instance before
     * any products arrive, the click is ignored.
     */
    public static final void startPayment(PremiumFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SubscriptionOffer payload = this$0.getSubscriptionViewModel().getSelectedProduct().getValue();
        if (payload == null) {
            return;
        }
        PeriodType type = payload.getType();
        String id = payload.getDetails().getProductId();
        Log.d("PremiumFragment", "setupViews: START:type:" + type + " id:" + id);
        BillingViewModel billingViewModel = this$0.getBillingViewModel();
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The activity is passed because BillingViewModel.startPayment takes it to start the
        // payment flow.
        billingViewModel.startPayment(activity, payload);
    }

    @Override
    public FragmentPremiumBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentPremiumBinding binding = FragmentPremiumBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * The first call creates or fetches the fragment-scoped ViewModel through the providers set up
     * in the constructor.
     */
    public final SubscriptionViewModel getSubscriptionViewModel() {
        return (SubscriptionViewModel) this.subscriptionViewModel$delegate.getValue();
    }

    /**
     * Redraws the plan card for one offer. Button selection, discount fields, benefit, price,
     * title and description depend only on the offer's type. The card's activated state and the
     * current-subscription label depend on checkOfferToken. The start button and trial views
     * depend on the active period read at call time, so a later change of active period alone does
     * not redraw them.
     */
    public final void bindSubscriptionDetails(SubscriptionOffer subscription) {
        FragmentPremiumBinding binding = getBinding();
        View view = binding.subscriptionDetails;
        Intrinsics.checkNotNullExpressionValue(view, "subscriptionDetails");
        view.setVisibility(View.VISIBLE);
        Log.d("PremiumFragment", "setSubscriptionDetails: " + subscription.getType());
        // selected is set on one button and cleared on the other, so exactly one period button
        // shows as chosen.
        switch (subscription.getType()) {
            case MONTH:
                binding.btnMonth.setSelected(true);
                binding.btnYear.setSelected(false);
                break;
            case YEAR:
                binding.btnYear.setSelected(true);
                binding.btnMonth.setSelected(false);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int title;
        int description;
        switch (subscription.getType()) {
            case MONTH:
                title = PremiumStringIds.MONTHLY_TITLE;
                description = PremiumStringIds.MONTHLY_DESCRIPTION;
                // Monthly clears the three discount fields so text left over from an earlier
                // yearly binding does not stay visible.
                binding.discountTag.setText(null);
                binding.discountTitle.setText(null);
                binding.discountSubtitle.setText(null);
                break;
            case YEAR:
                title = PremiumStringIds.YEARLY_TITLE;
                description = PremiumStringIds.YEARLY_DESCRIPTION;
                binding.discountTag.setText(PremiumStringIds.YEARLY_SAVINGS);
                // For yearly, the discount title shows the offer's per-month price and the
                // subtitle reuses the MONTHLY_TITLE string.
                binding.discountTitle.setText(subscription.getMonthlyPrice());
                binding.discountSubtitle.setText(PremiumStringIds.MONTHLY_TITLE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        View benefitView = binding.premiumBenefit;
        Intrinsics.checkNotNullExpressionValue(benefitView, "premiumBenefit");
        benefitView.setVisibility(subscription.getType() == PeriodType.YEAR ? View.VISIBLE : View.GONE);
        binding.priceText.setText(subscription.getFormattedPrice());
        binding.planTitle.setText(title);
        binding.planDescription.setText(description);
        // Null means no active period is known; that case falls through to the trial or start
        // branch below.
        PeriodType activePeriodType = getSubscriptionViewModel().getActivePeriod().getValue();
        PeriodType selectedPeriodType = subscription.getType();
        Log.d("PremiumFragment", "setSubscriptionDetails: active:" + activePeriodType + " selected:" + selectedPeriodType);
        // checkOfferToken drives both the card's activated state and the current-subscription
        // label, so the two always agree.
        binding.subscriptionCard.setActivated(subscription.checkOfferToken());
        View currentSubscriptionView = binding.currentSubscription;
        Intrinsics.checkNotNullExpressionValue(currentSubscriptionView, "currentSubscription");
        currentSubscriptionView.setVisibility(subscription.checkOfferToken() ? View.VISIBLE : View.GONE);
        // With an active period, the start button is hidden in three of the four combinations;
        // only an active MONTH with YEAR selected shows it, labelled as an upgrade. The trial
        // views are not touched in this branch.
        if (activePeriodType != null) {
            if (activePeriodType == PeriodType.YEAR && selectedPeriodType == PeriodType.MONTH) {
                View startButton = binding.btnStart;
                Intrinsics.checkNotNullExpressionValue(startButton, "btnStart");
                startButton.setVisibility(View.GONE);
            } else if (activePeriodType == PeriodType.YEAR && selectedPeriodType == PeriodType.YEAR) {
                View startButton = binding.btnStart;
                Intrinsics.checkNotNullExpressionValue(startButton, "btnStart");
                startButton.setVisibility(View.GONE);
            } else if (activePeriodType == PeriodType.MONTH && selectedPeriodType == PeriodType.YEAR) {
                View startButton = binding.btnStart;
                Intrinsics.checkNotNullExpressionValue(startButton, "btnStart");
                startButton.setVisibility(View.VISIBLE);
                binding.btnStart.setText(PremiumStringIds.UPGRADE_BUTTON);
            } else if (activePeriodType == PeriodType.MONTH && selectedPeriodType == PeriodType.MONTH) {
                View startButton = binding.btnStart;
                Intrinsics.checkNotNullExpressionValue(startButton, "btnStart");
                startButton.setVisibility(View.GONE);
            }
        } else if (subscription.hasFreeTrial()) {
            View trialPeriodView = binding.trialPeriod;
            Intrinsics.checkNotNullExpressionValue(trialPeriodView, "trialPeriod");
            trialPeriodView.setVisibility(View.VISIBLE);
            binding.trialPeriod.setText(getString(PremiumStringIds.TRIAL_FORMAT, Integer.valueOf(subscription.getTrialDays())));
            binding.btnStart.setText(PremiumStringIds.TRIAL_BUTTON);
            View trialHintView = binding.trialHint;
            Intrinsics.checkNotNullExpressionValue(trialHintView, "trialHint");
            trialHintView.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the trial views are hidden and cleared, and the button gets the plain
            // start label.
            View trialPeriodView = binding.trialPeriod;
            Intrinsics.checkNotNullExpressionValue(trialPeriodView, "trialPeriod");
            trialPeriodView.setVisibility(View.GONE);
            binding.trialPeriod.setText(null);
            binding.btnStart.setText(PremiumStringIds.START_BUTTON);
            View trialHintView = binding.trialHint;
            Intrinsics.checkNotNullExpressionValue(trialHintView, "trialHint");
            trialHintView.setVisibility(View.GONE);
        }
    }

    /**
     * Both remote-config values are read when this runs, so a newly fetched config only affects
     * the video after the next call. Glide.with(this) ties the thumbnail load to this fragment's
     * lifecycle, and the click uses the videoId captured here.
     */
    public final void setupVideo() {
        FragmentPremiumBinding binding = getBinding();
        String videoId = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("pro_demo");
        Intrinsics.checkNotNullExpressionValue(videoId, "getString(...)");
        String videoThumb = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("pro_demo_thumbnail");
        Intrinsics.checkNotNullExpressionValue(videoThumb, "getString(...)");
        Glide.with(this).load(videoThumb).into(binding.videoThumbnail);
        binding.videoButton.setOnClickListener(v -> PremiumFragment.openVideo(videoId, this, v));
    }

    @Override
    public void setupInsets() {
        FragmentPremiumBinding binding = getBinding();
        // The listener keeps the binding captured here and pads that binding's root on each insets
        // pass.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> applyWindowInsets(binding, v, windowInsets));
    }

    @Override
    public void observeData() {
        FragmentPremiumBinding binding = getBinding();
        getSubscriptionViewModel().getActivePeriod().observe(getViewLifecycleOwner(), new ObserverAdapter((type) -> PremiumFragment.bindActivePeriod(binding, (PeriodType) type)));
        getSubscriptionViewModel().getSelectedProduct().observe(getViewLifecycleOwner(), new ObserverAdapter((offer) -> PremiumFragment.bindSelectedProduct(this, (SubscriptionOffer) offer)));
        getSubscriptionViewModel().getDiscountText().observe(getViewLifecycleOwner(), new ObserverAdapter((title) -> PremiumFragment.bindTitle(binding, this, (String) title)));
        // This registration starts the product flow: the billing list goes to bindProducts and
        // then to SubscriptionViewModel.setProducts.
        getBillingViewModel().getSubscriptions().observe(getViewLifecycleOwner(), new ObserverAdapter((products) -> PremiumFragment.bindProducts(this, (List) products)));
        getBillingViewModel().getLoading().observe(getViewLifecycleOwner(), new ObserverAdapter((isLoading) -> PremiumFragment.bindLoading(binding, (Boolean) isLoading)));
    }

    @Override
    public void setupListeners() {
        // setupVideo runs here too, so the video views are wired up along with the buttons.
        FragmentPremiumBinding binding = getBinding();
        binding.btnMonth.setOnClickListener(v -> PremiumFragment.selectMonth(this, v));
        binding.btnYear.setOnClickListener(v -> PremiumFragment.selectYear(this, v));
        binding.btnStart.setOnClickListener(v -> PremiumFragment.startPayment(this, v));
        setupVideo();
    }
}
