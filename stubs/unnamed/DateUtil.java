/* Part of the stand-in for the Facebook sign-in service. */
package unnamed;

import java.util.Date;

public class DateUtil {
    /** Set by FacebookLogin when it issues a token: 60 days on. */
    static Date expiry;

    public static String getExpiryDate() {
        return String.valueOf(expiry);
    }
}
