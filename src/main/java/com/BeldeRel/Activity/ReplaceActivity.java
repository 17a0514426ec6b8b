/*
 * Acts as a single host screen that shows one fragment chosen by the "typeId" extra. onCreate
 * copies the market and game details from the launching Intent and picks a fragment class from the
 * numeric type. It then replaces the contents of the replaceMainActivity container with that
 * fragment. Betting fragments get the market fields through their constructors, while the
 * password, roulette and add-funds fragments take no arguments. The game icon goes into a static
 * field and is not passed to any fragment.
 */
package com.BeldeRel.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.BeldeRel.BettingFramgnet.DoubleDigitFragment;
import com.BeldeRel.BettingFramgnet.DoublePanaFragment;
import com.BeldeRel.BettingFramgnet.FullSangamFragment;
import com.BeldeRel.BettingFramgnet.HalfSangamFragment;
import com.BeldeRel.BettingFramgnet.SingleDigitFragment;
import com.BeldeRel.BettingFramgnet.SinglePanaFragment;
import com.BeldeRel.BettingFramgnet.TriplePanaFragment;
import com.BeldeRel.DelhiJodiFragment.DelhijoidDigitFragment;
import com.BeldeRel.DelhiJodiFragment.LeftDigitFragment;
import com.BeldeRel.DelhiJodiFragment.RightDigitFragment;
import com.BeldeRel.Fragments.ForgatePasswordFragment;
import com.BeldeRel.Fragments.RouttetFragment;
import com.BeldeRel.NavigationPackage.AddFundsFragment;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

public class ReplaceActivity extends AppCompatActivity {
    String marketId, gameId, gameChoiceId, marketName, marketStatus, bettingTimeStarLine,status;
    /**
     * Public static, so it outlives this activity and holds the icon of the most recently launched
     * screen; it is null if the extra was absent.
     */
    public static String gameicon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace);
        CommonUtility.setStatusBar(this);
        Intent intent = getIntent();
        // Extras the caller did not set come back as null and are passed unchanged to the fragment
        // constructors.
        marketId = intent.getStringExtra("marketId");
        gameId = intent.getStringExtra("gameId");
        gameChoiceId = intent.getStringExtra("gameChoiceId");
        marketName = intent.getStringExtra("marketName");
        marketStatus = intent.getStringExtra("marketStatus");
        String typeId = intent.getStringExtra("typeId");
         gameicon=intent.getStringExtra("gameicon");
        status = intent.getStringExtra("status");
        bettingTimeStarLine=intent.getStringExtra("bettingTimeStarLine");
        // typeId must be a decimal integer string, or parseInt throws and onCreate fails. Values
        // with no case, such as 1 or 15, leave the container empty. For example, typeId "5" builds
        // SinglePanaFragment with all seven values.
        switch (Integer.parseInt(typeId)) {
            case 2:
                ForgatePasswordFragment forgatePasswordFragment =new ForgatePasswordFragment();
                // replace removes whatever fragment is in replaceMainActivity before adding this
                // one, so only one screen shows at a time; commit schedules the transaction to run
                // after onCreate returns.
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,forgatePasswordFragment).commit();
                break;
            case 3:
                // The single digit, single pana, double pana and triple pana fragments also
                // receive status and bettingTimeStarLine; the other betting fragments get only the
                // five market fields.
                SingleDigitFragment digitFragment = new SingleDigitFragment(marketId, gameId, gameChoiceId, marketName, marketStatus,status,bettingTimeStarLine);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, digitFragment).commit();
                break;
            case 4:
                DoubleDigitFragment doubleDigitFragment = new DoubleDigitFragment(marketId, gameId, gameChoiceId, marketName, marketStatus);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, doubleDigitFragment).commit();
                break;
            case 5:
                SinglePanaFragment singlePanaFragment = new SinglePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus,status,bettingTimeStarLine);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, singlePanaFragment).commit();
                break;
            case 6:
                DoublePanaFragment doublePanaFragment = new DoublePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus,status,bettingTimeStarLine);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, doublePanaFragment).commit();
                break;
            case 7:
                TriplePanaFragment triplePanaFragment = new TriplePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus, status,bettingTimeStarLine);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, triplePanaFragment).commit();
                break;
            case 8:
               // Built with no market details, as it needs nothing from the Intent.
               RouttetFragment routtetFragment = new RouttetFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, routtetFragment).commit();
                break;
            case 9:
                HalfSangamFragment halfFragment=new HalfSangamFragment(marketId,gameId,gameChoiceId, marketName, marketStatus);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,halfFragment).commit();
                break;
            case 10:
                FullSangamFragment fullSangamFragment=new FullSangamFragment(marketId,gameId,gameChoiceId, marketName, marketStatus);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,fullSangamFragment).commit();
                break;
            case 11: {
                // Braces scope this case's locals; like the roulette case, it takes no arguments.
                AddFundsFragment addFundsFragment = new AddFundsFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity, addFundsFragment).commit();
                break;
            }
            case 12:
               // Cases 12 to 14 use the Delhi jodi fragments, each given the same five market
               // fields.
               LeftDigitFragment leftDigitFragment=new LeftDigitFragment(marketId,gameId,gameChoiceId, marketName, marketStatus);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,leftDigitFragment).commit();
                break;
            case 13:
               RightDigitFragment rightDigitFragment=new RightDigitFragment(marketId,gameId,gameChoiceId, marketName, marketStatus);
                getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,rightDigitFragment).commit();
                break;
            case 14:
               DelhijoidDigitFragment delhijoidFragment=new DelhijoidDigitFragment(marketId,gameId,gameChoiceId, marketName, marketStatus) ;
               getSupportFragmentManager().beginTransaction().replace(R.id.replaceMainActivity,delhijoidFragment).commit();
                break;
            default:
                break;
        }
    }
}
