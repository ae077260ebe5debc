/*
 * Makes random referral codes and numeric user ids from one shared Random.
 */
package btc.free.get.crane.helper;

import java.util.Random;

public class RefCodeGenerator {
    /**
     * The set has 32 characters and leaves out I, O, 0 and 1, so an 8-character code has 32^8 =
     * 2^40 possible values.
     */
    private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int CODE_LENGTH = 8;
    private static Random random = new Random();

    /**
     * A random ref code of 8 upper-case letters and digits.
     */
    public static String generate() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return code.toString();
    }

    /**
     * A random user id of 9 digits.
     */
    public static String generateUserId() {
        // nextInt(900000000) returns 0 to 899999999, so the id runs from 100000000 to 999999999
        // and always has 9 digits.
        return String.valueOf(100000000 + random.nextInt(900000000));
    }
}
