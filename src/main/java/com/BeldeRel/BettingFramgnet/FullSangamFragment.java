/*
 * For "128-550", the dash sits at index 3, so substring(0,3) gives "128" and substring(4) gives
 * "550", and both must be panas.
 */
package com.BeldeRel.BettingFramgnet;

/** Full Sangam: two panas, as 128-550. */
public class FullSangamFragment extends BettingFragment {
    public FullSangamFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Full Sangam", number -> number.matches("\\d{3}-\\d{3}") && pana(number.substring(0, 3)) && pana(number.substring(4)),
                marketId, gameId, gameChoiceId, marketName);
    }
}
