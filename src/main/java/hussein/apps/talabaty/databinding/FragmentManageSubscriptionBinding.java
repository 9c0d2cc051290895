/*
 * Wraps the fragment_manage_subscription layout. The static inflate methods build the view tree
 * and hand its root to bind. bind looks up every required child by ID, stops at the first one that
 * is absent, and passes all of them to the private constructor. The only way to get an instance is
 * through bind, so none of the public fields can be null. Callers read those fields for individual
 * views, and getRoot gives the top of the tree.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * 订阅管理页 ViewBinding。
 */
public final class FragmentManageSubscriptionBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts whatever root it receives to
     * ConstraintLayout, so the XML root must be that type.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * This and the following public fields are the layout's ID-bearing children, each named after
     * its ID. bind fills all of them or throws, so callers need no null checks.
     */
    @NonNull public final AppCompatImageView cardImageView;

    @NonNull public final AppCompatTextView cardMaskTextView;

    @NonNull public final AppCompatTextView cardNameTextView;

    @NonNull public final AppCompatTextView changeCardTextView;

    @NonNull public final AppCompatTextView currentPlanLabel;

    @NonNull public final AppCompatTextView currentPlanTextView;

    @NonNull public final AppCompatTextView currentSubscriptionTextView;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup. Only View
     * members are available without a cast.
     */
    @NonNull public final View divider;

    @NonNull public final AppCompatTextView dontHaveCardTextView;

    @NonNull public final AppCompatTextView endDateLabel;

    @NonNull public final AppCompatTextView endDateTextView;

    @NonNull public final AppCompatTextView expiredTextView;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
     * call shows or hides a whole set. Which views it references is declared in the layout XML,
     * not here.
     */
    @NonNull public final Group manageSubscriptionGroup;

    @NonNull public final AppCompatTextView mySubscriptionPaymentsTextView;

    @NonNull public final AppCompatTextView newCardTextView;

    /**
     * A nested ConstraintLayout found among the descendants. It is a different object from
     * rootView.
     */
    @NonNull public final ConstraintLayout nextPlanConstraintLayout;

    @NonNull public final AppCompatTextView nextPlanDurationLabel;

    @NonNull public final AppCompatTextView nextPlanDurationTextView;

    @NonNull public final AppCompatTextView nextPlanLabel;

    @NonNull public final AppCompatTextView nextPlanMessageTextView;

    @NonNull public final AppCompatTextView nextPlanPriceLabel;

    @NonNull public final AppCompatTextView nextPlanPriceTextView;

    @NonNull public final AppCompatTextView nextPlanRenewalDateLabel;

    @NonNull public final AppCompatTextView nextPlanRenewalDateTextView;

    @NonNull public final AppCompatTextView nextPlanTextView;

    /**
     * Another Group whose visibility drives its referenced views, like manageSubscriptionGroup.
     */
    @NonNull public final Group noSavedCardGroup;

    @NonNull public final ProgressBar progress;

    @NonNull public final AppCompatTextView renewNowTextView;

    @NonNull public final AppCompatTextView requestDifferentPlanTextView;

    /**
     * Despite its name, this NestedScrollView is a descendant of rootView. getRoot returns the
     * outer ConstraintLayout, not this scroll view.
     */
    @NonNull public final NestedScrollView rootLayout;

    /**
     * A Group like noSavedCardGroup. Showing one and hiding the other is left to callers; nothing
     * here keeps them consistent.
     */
    @NonNull public final Group savedCardGroup;

    @NonNull public final ConstraintLayout selectedCardConstraintLayout;

    @NonNull public final AppCompatTextView selectedCardMessageTextView;

    @NonNull public final AppCompatTextView startDateLabel;

    @NonNull public final AppCompatTextView startDateTextView;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument. The parameter order matches the field list and the call at the end of bind, so
     * adding a view means changing all three together.
     */
    private FragmentManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cardImageView, @NonNull AppCompatTextView cardMaskTextView,
            @NonNull AppCompatTextView cardNameTextView, @NonNull AppCompatTextView changeCardTextView,
            @NonNull AppCompatTextView currentPlanLabel, @NonNull AppCompatTextView currentPlanTextView,
            @NonNull AppCompatTextView currentSubscriptionTextView, @NonNull View divider,
            @NonNull AppCompatTextView dontHaveCardTextView, @NonNull AppCompatTextView endDateLabel,
            @NonNull AppCompatTextView endDateTextView, @NonNull AppCompatTextView expiredTextView,
            @NonNull Group manageSubscriptionGroup,
            @NonNull AppCompatTextView mySubscriptionPaymentsTextView,
            @NonNull AppCompatTextView newCardTextView,
            @NonNull ConstraintLayout nextPlanConstraintLayout,
            @NonNull AppCompatTextView nextPlanDurationLabel,
            @NonNull AppCompatTextView nextPlanDurationTextView,
            @NonNull AppCompatTextView nextPlanLabel,
            @NonNull AppCompatTextView nextPlanMessageTextView,
            @NonNull AppCompatTextView nextPlanPriceLabel,
            @NonNull AppCompatTextView nextPlanPriceTextView,
            @NonNull AppCompatTextView nextPlanRenewalDateLabel,
            @NonNull AppCompatTextView nextPlanRenewalDateTextView,
            @NonNull AppCompatTextView nextPlanTextView, @NonNull Group noSavedCardGroup,
            @NonNull ProgressBar progress, @NonNull AppCompatTextView renewNowTextView,
            @NonNull AppCompatTextView requestDifferentPlanTextView,
            @NonNull NestedScrollView rootLayout, @NonNull Group savedCardGroup,
            @NonNull ConstraintLayout selectedCardConstraintLayout,
            @NonNull AppCompatTextView selectedCardMessageTextView,
            @NonNull AppCompatTextView startDateLabel, @NonNull AppCompatTextView startDateTextView) {
        // Assignments only: no view is configured, measured or given listeners here.
        this.rootView = rootView;
        this.cardImageView = cardImageView;
        this.cardMaskTextView = cardMaskTextView;
        this.cardNameTextView = cardNameTextView;
        this.changeCardTextView = changeCardTextView;
        this.currentPlanLabel = currentPlanLabel;
        this.currentPlanTextView = currentPlanTextView;
        this.currentSubscriptionTextView = currentSubscriptionTextView;
        this.divider = divider;
        this.dontHaveCardTextView = dontHaveCardTextView;
        this.endDateLabel = endDateLabel;
        this.endDateTextView = endDateTextView;
        this.expiredTextView = expiredTextView;
        this.manageSubscriptionGroup = manageSubscriptionGroup;
        this.mySubscriptionPaymentsTextView = mySubscriptionPaymentsTextView;
        this.newCardTextView = newCardTextView;
        this.nextPlanConstraintLayout = nextPlanConstraintLayout;
        this.nextPlanDurationLabel = nextPlanDurationLabel;
        this.nextPlanDurationTextView = nextPlanDurationTextView;
        this.nextPlanLabel = nextPlanLabel;
        this.nextPlanMessageTextView = nextPlanMessageTextView;
        this.nextPlanPriceLabel = nextPlanPriceLabel;
        this.nextPlanPriceTextView = nextPlanPriceTextView;
        this.nextPlanRenewalDateLabel = nextPlanRenewalDateLabel;
        this.nextPlanRenewalDateTextView = nextPlanRenewalDateTextView;
        this.nextPlanTextView = nextPlanTextView;
        this.noSavedCardGroup = noSavedCardGroup;
        this.progress = progress;
        this.renewNowTextView = renewNowTextView;
        this.requestDifferentPlanTextView = requestDifferentPlanTextView;
        this.rootLayout = rootLayout;
        this.savedCardGroup = savedCardGroup;
        this.selectedCardConstraintLayout = selectedCardConstraintLayout;
        this.selectedCardMessageTextView = selectedCardMessageTextView;
        this.startDateLabel = startDateLabel;
        this.startDateTextView = startDateTextView;
    }

    /**
     * Returns the same object that was passed to bind. When inflate attached the tree, this is the
     * view that was added to the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML root's layout attributes cannot be turned into layout params. A
     * caller that later adds this root to a container must supply params itself.
     */
    @NonNull
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so it can build layout params of the parent's type.
     * attachToRoot is forced to false, because with true the inflater would return parent instead
     * of the layout root that bind needs.
     */
    @NonNull
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Null is only valid for the detached case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if an ID is missing the exception is thrown while the new
        // view stays attached to parent.
        return bind(root);
    }

    /**
     * Checks each required ID in rootView's subtree in a fixed order and returns a binding holding
     * them. rootView must be a view inflated from fragment_manage_subscription.
     */
    @NonNull
    public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
        // id is set before each lookup. After a break it still holds exactly the ID that was not
        // found.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out to the error path
        // below it. The success path returns from inside the block, so code after the block runs
        // only on failure.
        missingId: {
            // The lookup order decides which ID is reported when several are missing. If both
            // cardImageView and startDateTextView are absent, the error names cardImageView,
            // because it is checked first.
            id = R.id.cardImageView;
            // findChildViewById searches rootView's descendants. Its result is cast to the
            // declared local type, so a view with this ID but a different class throws
            // ClassCastException at this line instead of producing null.
            AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant carries this ID. Execution jumps straight to the throw, and
            // none of the later lookups run.
            if (cardImageView == null) {
                break missingId;
            }

            id = R.id.cardMaskTextView;
            AppCompatTextView cardMaskTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardMaskTextView == null) {
                break missingId;
            }

            id = R.id.cardNameTextView;
            AppCompatTextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardNameTextView == null) {
                break missingId;
            }

            id = R.id.changeCardTextView;
            AppCompatTextView changeCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeCardTextView == null) {
                break missingId;
            }

            id = R.id.currentPlanLabel;
            AppCompatTextView currentPlanLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentPlanLabel == null) {
                break missingId;
            }

            id = R.id.currentPlanTextView;
            AppCompatTextView currentPlanTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentPlanTextView == null) {
                break missingId;
            }

            id = R.id.currentSubscriptionTextView;
            AppCompatTextView currentSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentSubscriptionTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            // Declared as View, so this check proves only that some view with the ID exists,
            // whatever its class.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dontHaveCardTextView;
            AppCompatTextView dontHaveCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (dontHaveCardTextView == null) {
                break missingId;
            }

            id = R.id.endDateLabel;
            AppCompatTextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (endDateLabel == null) {
                break missingId;
            }

            id = R.id.endDateTextView;
            AppCompatTextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (endDateTextView == null) {
                break missingId;
            }

            id = R.id.expiredTextView;
            AppCompatTextView expiredTextView = ViewBindings.findChildViewById(rootView, id);
            if (expiredTextView == null) {
                break missingId;
            }

            id = R.id.manageSubscriptionGroup;
            // A Group is itself a View in the hierarchy, so it is found by ID like any widget.
            Group manageSubscriptionGroup = ViewBindings.findChildViewById(rootView, id);
            if (manageSubscriptionGroup == null) {
                break missingId;
            }

            id = R.id.mySubscriptionPaymentsTextView;
            AppCompatTextView mySubscriptionPaymentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (mySubscriptionPaymentsTextView == null) {
                break missingId;
            }

            id = R.id.newCardTextView;
            AppCompatTextView newCardTextView = ViewBindings.findChildViewById(rootView, id);
            if (newCardTextView == null) {
                break missingId;
            }

            id = R.id.nextPlanConstraintLayout;
            ConstraintLayout nextPlanConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanConstraintLayout == null) {
                break missingId;
            }

            id = R.id.nextPlanDurationLabel;
            AppCompatTextView nextPlanDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanDurationLabel == null) {
                break missingId;
            }

            id = R.id.nextPlanDurationTextView;
            AppCompatTextView nextPlanDurationTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanDurationTextView == null) {
                break missingId;
            }

            id = R.id.nextPlanLabel;
            AppCompatTextView nextPlanLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanLabel == null) {
                break missingId;
            }

            id = R.id.nextPlanMessageTextView;
            AppCompatTextView nextPlanMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanMessageTextView == null) {
                break missingId;
            }

            id = R.id.nextPlanPriceLabel;
            AppCompatTextView nextPlanPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanPriceLabel == null) {
                break missingId;
            }

            id = R.id.nextPlanPriceTextView;
            AppCompatTextView nextPlanPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanPriceTextView == null) {
                break missingId;
            }

            id = R.id.nextPlanRenewalDateLabel;
            AppCompatTextView nextPlanRenewalDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanRenewalDateLabel == null) {
                break missingId;
            }

            id = R.id.nextPlanRenewalDateTextView;
            AppCompatTextView nextPlanRenewalDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanRenewalDateTextView == null) {
                break missingId;
            }

            id = R.id.nextPlanTextView;
            AppCompatTextView nextPlanTextView = ViewBindings.findChildViewById(rootView, id);
            if (nextPlanTextView == null) {
                break missingId;
            }

            id = R.id.noSavedCardGroup;
            Group noSavedCardGroup = ViewBindings.findChildViewById(rootView, id);
            if (noSavedCardGroup == null) {
                break missingId;
            }

            id = R.id.progress;
            // A plain ProgressBar. This is the only non-AppCompat widget among the bound views.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.renewNowTextView;
            AppCompatTextView renewNowTextView = ViewBindings.findChildViewById(rootView, id);
            if (renewNowTextView == null) {
                break missingId;
            }

            id = R.id.requestDifferentPlanTextView;
            AppCompatTextView requestDifferentPlanTextView = ViewBindings.findChildViewById(rootView, id);
            if (requestDifferentPlanTextView == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            // The scroll view is looked up like any other descendant. Its presence is required
            // even though rootView itself is the ConstraintLayout root.
            NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.savedCardGroup;
            Group savedCardGroup = ViewBindings.findChildViewById(rootView, id);
            if (savedCardGroup == null) {
                break missingId;
            }

            id = R.id.selectedCardConstraintLayout;
            ConstraintLayout selectedCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedCardConstraintLayout == null) {
                break missingId;
            }

            id = R.id.selectedCardMessageTextView;
            AppCompatTextView selectedCardMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectedCardMessageTextView == null) {
                break missingId;
            }

            id = R.id.startDateLabel;
            AppCompatTextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (startDateLabel == null) {
                break missingId;
            }

            // Last of the 35 required lookups. Passing this check means every field of the binding
            // will be non-null.
            id = R.id.startDateTextView;
            AppCompatTextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (startDateTextView == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeded. If rootView is not a
            // ConstraintLayout, this throws ClassCastException rather than the missing-view error.
            // Keep the arguments in constructor order: many share the type AppCompatTextView, so
            // swapping two of them would still compile and wire the wrong views.
            return new FragmentManageSubscriptionBinding((ConstraintLayout) rootView, cardImageView,
                    cardMaskTextView, cardNameTextView, changeCardTextView, currentPlanLabel,
                    currentPlanTextView, currentSubscriptionTextView, divider, dontHaveCardTextView,
                    endDateLabel, endDateTextView, expiredTextView, manageSubscriptionGroup,
                    mySubscriptionPaymentsTextView, newCardTextView, nextPlanConstraintLayout,
                    nextPlanDurationLabel, nextPlanDurationTextView, nextPlanLabel,
                    nextPlanMessageTextView, nextPlanPriceLabel, nextPlanPriceTextView,
                    nextPlanRenewalDateLabel, nextPlanRenewalDateTextView, nextPlanTextView,
                    noSavedCardGroup, progress, renewNowTextView, requestDifferentPlanTextView,
                    rootLayout, savedCardGroup, selectedCardConstraintLayout,
                    selectedCardMessageTextView, startDateLabel, startDateTextView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, such as a name ending in id/cardImageView. It throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means bind never returns a binding with a null field. Callers see an
        // exception that names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
