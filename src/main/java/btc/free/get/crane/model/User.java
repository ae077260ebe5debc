/*
 * Mutable user state, stored field by field in the default SharedPreferences under the key
 * constants declared here. load() fills every field from preferences, using defaults for absent
 * keys. save() writes all fields back in one apply(), and clear() resets the fields and saves
 * them. Balance and spin count are private, so every change goes through methods that also record
 * the size of the change in lastReward or lastSpinChange. Both load() and save() need
 * App.getContext() to return a usable context.
 */
package btc.free.get.crane.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.crane.App;
import btc.free.get.crane.helper.RefCodeGenerator;

public class User {

    public static final String UI_REF_CODE = "refCode";
    public static final String UI_VALUE_WALLET = "wallet";
    public static final String UI_USER_ID = "UI_USER_ID";
    public static final String UI_NOTIFY_ENABLED = "notify";
    public static final String UI_SEND_STAT = "sendStats";
    public static final String UI_WELLCOME_MSG = "wellcome_msg";
    public static final String UI_NOT_RATED = "notRatedUser";
    public static final String UI_LAST_TIME_AD_1 = "lastTimeAd_1";
    public static final String UI_LAST_TIME_AD_2 = "lastTimeAd_2";
    public static final String LAST_SPIN_CHANGE = "LAST_SPIN_CHANGE";
    public static final String UI_ROULETTE_ROOLS_NO_WIN_COUNT = "UI_ROULETTE_ROOLS_NO_WIN_COUNT";
    public static final String UI_ROULETTE_WIN_COUNT = "UI_ROULETTE_WIN_COUNT";
    public static final String UI_SPIN_COUNT = "spin_count";
    public static final String UI_LAST_SPIN_TIME = "UI_LAST_SPIN_TIME";
    public static final String UI_BALANCE = "balance";
    public static final String UI_LAST_INCOME = "lastIncome";

    public static final String SECTER_1 = "SECTER_1";
    public static final String SECTER_2 = "SECTER_2";
    public static final String SECTER_3 = "SECTER_3";
    public static final String SECTER_X2 = "SECTER_X2";

    public String walletAddress;
    public String refCode;
    public String userId;
    public boolean notifyEnabled;
    public boolean sendAnonStatistics;
    public boolean notRatedUs;
    public boolean wellcomeMsg;
    public long lastTimeAd_1;
    public long lastTimeAd_2;
    public int lastSpinChange;
    public int rouletteWinCount;
    public int rouletteRollsNoWinsCount;
    public long lastFreeSpinTime;
    public double lastReward;
    private double balance;
    private int spinCount;

    public boolean secret1Bought;
    public boolean secret2Bought;
    public boolean secret3Bought;
    public boolean secretX2Bought;

    /**
     * One editor writes every field and applies the changes asynchronously. Doubles are stored as
     * strings because SharedPreferences has no double type.
     */
    public void save() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit();
        editor.putString(UI_VALUE_WALLET, walletAddress);
        editor.putString(UI_REF_CODE, refCode);
        editor.putString(UI_USER_ID, userId);
        editor.putBoolean(UI_NOTIFY_ENABLED, notifyEnabled);
        editor.putBoolean(UI_NOT_RATED, notRatedUs);
        editor.putBoolean(UI_SEND_STAT, sendAnonStatistics);
        editor.putBoolean(UI_WELLCOME_MSG, wellcomeMsg);
        editor.putLong(UI_LAST_TIME_AD_1, lastTimeAd_1);
        editor.putLong(UI_LAST_TIME_AD_2, lastTimeAd_2);
        editor.putInt(LAST_SPIN_CHANGE, lastSpinChange);
        editor.putInt(UI_ROULETTE_ROOLS_NO_WIN_COUNT, rouletteRollsNoWinsCount);
        editor.putInt(UI_ROULETTE_WIN_COUNT, rouletteWinCount);
        editor.putInt(UI_SPIN_COUNT, spinCount);
        editor.putLong(UI_LAST_SPIN_TIME, lastFreeSpinTime);

        editor.putBoolean(SECTER_1, secret1Bought);
        editor.putBoolean(SECTER_2, secret2Bought);
        editor.putBoolean(SECTER_3, secret3Bought);
        editor.putBoolean(SECTER_X2, secretX2Bought);

        // Concatenation stores the Double.toString text, for example 0.5 becomes "0.5", which
        // load() parses back with Double.parseDouble.
        editor.putString(UI_BALANCE, "" + balance);
        editor.putString(UI_LAST_INCOME, "" + lastReward);
        editor.apply();
    }

    public void load() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        walletAddress = p.getString(UI_VALUE_WALLET, "");
        // The generated code and id are only defaults: they are not stored until save() runs, so
        // loading again before a save produces new values.
        refCode = p.getString(UI_REF_CODE, RefCodeGenerator.generate());
        userId = p.getString(UI_USER_ID, RefCodeGenerator.generateUserId());
        notifyEnabled = p.getBoolean(UI_NOTIFY_ENABLED, true);
        notRatedUs = p.getBoolean(UI_NOT_RATED, true);
        wellcomeMsg = p.getBoolean(UI_WELLCOME_MSG, true);
        sendAnonStatistics = p.getBoolean(UI_SEND_STAT, true);
        // Absent times load as -1, the same value clear() uses.
        lastTimeAd_1 = p.getLong(UI_LAST_TIME_AD_1, -1);
        lastTimeAd_2 = p.getLong(UI_LAST_TIME_AD_2, -1);
        lastSpinChange = p.getInt(LAST_SPIN_CHANGE, 0);
        rouletteRollsNoWinsCount = p.getInt(UI_ROULETTE_ROOLS_NO_WIN_COUNT, 0);
        rouletteWinCount = p.getInt(UI_ROULETTE_WIN_COUNT, 0);
        // A new user starts with a spin count of 1, matching clear().
        spinCount = p.getInt(UI_SPIN_COUNT, 1);
        lastFreeSpinTime = p.getLong(UI_LAST_SPIN_TIME, -1);

        secret1Bought = p.getBoolean(SECTER_1, false);
        secret2Bought = p.getBoolean(SECTER_2, false);
        secret3Bought = p.getBoolean(SECTER_3, false);
        secretX2Bought = p.getBoolean(SECTER_X2, false);

        // A missing key reads as "0" and parses to 0.0. A stored text that is not a number makes
        // parseDouble throw NumberFormatException.
        balance = Double.parseDouble(p.getString(UI_BALANCE, "0"));
        lastReward = Double.parseDouble(p.getString(UI_LAST_INCOME, "0"));
    }

    /**
     * userId is left unchanged. notRatedUs becomes false here, whereas load() gives true when the
     * key is absent.
     */
    public void clear() {
        walletAddress = "";
        refCode = "";
        notifyEnabled = true;
        notRatedUs = false;
        wellcomeMsg = true;
        sendAnonStatistics = true;
        lastTimeAd_1 = -1;
        lastTimeAd_2 = -1;
        lastSpinChange = 0;
        rouletteRollsNoWinsCount = 0;
        rouletteWinCount = 0;
        spinCount = 1;
        lastFreeSpinTime = -1;

        secret1Bought = false;
        secret2Bought = false;
        secret3Bought = false;
        secretX2Bought = false;

        balance = 0;
        lastReward = 0;
        save();
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Nothing is persisted until save(). For example, a balance of 10 and a count of 2.5 give a
     * balance of 12.5 and a lastReward of 2.5.
     */
    public void increaseBalance(double count) {
        this.balance += count;
        lastReward = count;
    }

    /**
     * The difference is recorded as lastReward: going from 10 to 7 gives -3.
     */
    public void setBalance(double count) {
        lastReward = count - this.balance;
        this.balance = count;
    }

    public int getSpinCount() {
        return spinCount;
    }

    /**
     * count may be negative; it is recorded unchanged as lastSpinChange.
     */
    public void changeSpinCount(int count) {
        spinCount += count;
        lastSpinChange = count;
    }

    /**
     * The change is recorded as d minus the old count: going from 1 to 4 gives a lastSpinChange of
     * 3.
     */
    public void setSpinCount(int d) {
        lastSpinChange = d - spinCount;
        spinCount = d;
    }
}
