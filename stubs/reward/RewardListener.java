// Stand-in for the shipped app's reward.RewardListener, told when a rewarded ad pays out (never, here).
package reward;

public interface RewardListener {
    void onRewardEarned();
}
