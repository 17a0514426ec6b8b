package com.BeldeRel.BettingFramgnet;

/** Half Sangam: a digit and a pana, as 4-128. */
public class HalfSangamFragment extends BettingFragment {
    public HalfSangamFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Half Sangam", number -> number.matches("\\d-.+") && pana(number.substring(2)),
                marketId, gameId, gameChoiceId, marketName);
    }
}
