/*
 * Creates the autofill hint values when the class is first initialised, by passing each hint name
 * string to Recompose.hint in the order listed. Three of the results are kept in public constants
 * for callers.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Set in the static block below. Reading EMAIL_ADDRESS, PASSWORD or PHONE_NUMBER first
     * triggers class initialisation, which runs every hint call, not only the one asked for.
     */
    public static final AutofillHint EMAIL_ADDRESS;
    public static final AutofillHint PASSWORD;
    public static final AutofillHint PHONE_NUMBER;

    static {
        // Only the three assigned results are stored here; the return values of the other calls
        // are not kept.
        Recompose.hint("username");
        PASSWORD = Recompose.hint("password");
        EMAIL_ADDRESS = Recompose.hint("emailAddress");
        Recompose.hint("newUsername");
        Recompose.hint("newPassword");
        Recompose.hint("postalAddress");
        Recompose.hint("postalCode");
        Recompose.hint("creditCardNumber");
        Recompose.hint("creditCardSecurityCode");
        Recompose.hint("creditCardExpirationDate");
        Recompose.hint("creditCardExpirationMonth");
        Recompose.hint("creditCardExpirationYear");
        Recompose.hint("creditCardExpirationDay");
        Recompose.hint("addressCountry");
        Recompose.hint("addressRegion");
        Recompose.hint("addressLocality");
        Recompose.hint("streetAddress");
        Recompose.hint("extendedAddress");
        Recompose.hint("extendedPostalCode");
        Recompose.hint("personName");
        Recompose.hint("personGivenName");
        Recompose.hint("personFamilyName");
        Recompose.hint("personMiddleName");
        Recompose.hint("personMiddleInitial");
        Recompose.hint("personNamePrefix");
        Recompose.hint("personNameSuffix");
        PHONE_NUMBER = Recompose.hint("phoneNumber");
        Recompose.hint("phoneNumberDevice");
        Recompose.hint("phoneCountryCode");
        Recompose.hint("phoneNational");
        Recompose.hint("gender");
        Recompose.hint("birthDateFull");
        Recompose.hint("birthDateDay");
        Recompose.hint("birthDateMonth");
        Recompose.hint("birthDateYear");
        Recompose.hint("smsOTPCode");
    }
}
