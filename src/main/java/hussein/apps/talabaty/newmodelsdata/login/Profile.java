package hussein.apps.talabaty.newmodelsdata.login;

import hussein.apps.talabaty.Model.profile.ProfileItem;

/**
 * The selected profile of the login reply. It is the same JSON object as a profile of the
 * profiles list, so it is that class (with its saveProfileDate/resetProfileDate session helpers)
 * under the name the login model uses.
 */
public class Profile extends ProfileItem {
}
