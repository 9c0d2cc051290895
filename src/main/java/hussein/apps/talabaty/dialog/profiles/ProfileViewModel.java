package hussein.apps.talabaty.dialog.profiles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.Utils.volley.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State and requests of the profile dialogs: the account's profiles, and adding, switching,
 * restoring, updating and deleting a profile. The static checks tell the home screen whether the
 * account uses profiles yet.
 */
public class ProfileViewModel extends ViewModel {
    private final ProfileRepository profileRepository;
    private final MediatorLiveData<Resource<List<ProfileItem>>> profiles = new MediatorLiveData<>();
    /**
     * Kept so the next fetch can detach it from profiles.
     */
    private LiveData<Resource<List<ProfileItem>>> profilesSource;

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * An account is inactive until it has a delivery address (it has not subscribed yet).
     */
    public static boolean isInActiveUser() {
        // Zero means no address id is stored.
        return GaldaLorApp.getInstance().getSession().getAddressId() == 0;
    }

    /**
     * The profile chooser is offered to an active, non-guest account that has no profile selected
     * yet; once a profile is chosen it is not offered again.
     */
    public static boolean isShowProfileTutorial() {
        Session session = GaldaLorApp.getInstance().getSession();
        // equals is called on GUEST_EMAIL, so a null session email counts as not a guest.
        boolean isGuest = GaldaLorApp.getInstance().GUEST_EMAIL.equals(session.getEmail());
        return !isInActiveUser() && !isGuest && session.getProfileId() == 0;
    }

    public LiveData<Resource<List<ProfileItem>>> getProfiles() {
        return profiles;
    }

    /**
     * Loads the profiles again; the result arrives in getProfiles().
     */
    public void fetchProfile() {
        // Detaching the previous request first keeps its late reply from overwriting the newer
        // one.
        if (profilesSource != null) {
            profiles.removeSource(profilesSource);
        }
        profilesSource = profileRepository.getProfiles();
        // Mediator callbacks run on the main thread, so setValue is allowed here.
        profiles.addSource(profilesSource, profiles::setValue);
    }

    public Map<String, String> getAddProfileParams(String firstName, String lastName, String mobile, String gender) {
        // A null argument is stored as a null value; HashMap accepts it.
        Map<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("mobile", mobile);
        params.put("gender", gender);
        return params;
    }

    public LiveData<Resource<AddUpdateProfileResponse>> addProfile(Map<String, String> params) {
        return profileRepository.addProfile(params);
    }

    public Map<String, String> getSwitchProfileParams(int profileId) {
        Map<String, String> params = new HashMap<>();
        params.put("profile_id", String.valueOf(profileId));
        return params;
    }

    public LiveData<Resource<ProfileItem>> switchProfile(Map<String, String> params) {
        return profileRepository.switchProfile(params);
    }

    /**
     * Restore sends the same four fields as add.
     */
    public Map<String, String> getRestoreProfileParams(String firstName, String lastName, String mobile, String gender) {
        return getAddProfileParams(firstName, lastName, mobile, gender);
    }

    public LiveData<Resource<ProfileItem>> restoreProfile(Map<String, String> params, int profileId) {
        // Copied so that adding profile_id does not change the caller's map.
        Map<String, String> restoreParams = new HashMap<>(params);
        restoreParams.put("profile_id", String.valueOf(profileId));
        return profileRepository.restoreProfile(restoreParams);
    }

    public LiveData<Resource<Boolean>> deleteProfile(int profileId) {
        Map<String, String> params = new HashMap<>();
        params.put("profile_id", String.valueOf(profileId));
        return profileRepository.deleteProfile(params);
    }

    public LiveData<Resource<AddUpdateProfileResponse>> updateProfileDetails(Map<String, String> params) {
        return profileRepository.updateProfileDetails(params);
    }
}
