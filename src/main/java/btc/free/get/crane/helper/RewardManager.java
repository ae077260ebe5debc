/*
 * Gives a fixed reward amount, and a random one spread around it.
 */
package btc.free.get.crane.helper;

import java.util.Random;

/**
 * Reward amounts, in BTC.
 */
public class RewardManager {
    private static final double CONST_REWARD = 0.00002;
    private static Random random = new Random();

    public static double getConstReward() {
        return CONST_REWARD;
    }

    /**
     * A random reward between half and one and a half times the normal reward.
     */
    public static double reward() {
        // nextDouble lies in [0, 1), so the result runs from 0.00001 up to just under 0.00003 BTC.
        return CONST_REWARD * (0.5 + random.nextDouble());
    }
}
