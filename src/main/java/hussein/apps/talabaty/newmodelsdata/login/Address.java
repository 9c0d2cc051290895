package hussein.apps.talabaty.newmodelsdata.login;

/**
 * The user's delivery address object of the login reply. The app keeps it on the user but reads
 * none of its fields (the address id, area and compound come as separate keys).
 */
public class Address {
}
