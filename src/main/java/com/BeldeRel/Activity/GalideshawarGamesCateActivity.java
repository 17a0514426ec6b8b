/*
 * Menu screen that sends the user on to ReplaceActivity with one of three game types for a market.
 * init copies the market name, id and status from the launching intent. finds then sets up the
 * toolbar and wires three image buttons to this activity. Each click forwards those market extras
 * plus fixed typeId, gameId, gameChoiceId and gameicon strings, so the three buttons differ only
 * in those constants.
 */
package com.BeldeRel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

public class GalideshawarGamesCateActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgLeftDigit,imgRightDigit,imgJodiDigit;
    RelativeLayout wallet;
    /**
     * Copied from the launching intent; each is null if its extra was absent, and is passed on
     * unchanged.
     */
    String marketId,marketName,marketStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galideshawar_games_cate);
        CommonUtility.setStatusBar(GalideshawarGamesCateActivity.this);
        init();
    }

    public void init(){
        Intent intent=getIntent();
        marketName=intent.getStringExtra("marketName");
        marketId=intent.getStringExtra("marketId");
        marketStatus=intent.getStringExtra("marketStatus");
        // The click handlers read the market fields, which are set before the buttons are wired
        // here.
        finds();
    }

    public void finds(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.gamee));
        wallet=toolbar.findViewById(R.id.wallet);
        // The wallet shortcut is hidden, as on the other secondary screens.
        wallet.setVisibility(View.GONE);
        imgLeftDigit=findViewById(R.id.imgLeftDigit);
        imgRightDigit=findViewById(R.id.imgRightDigit);
        imgJodiDigit=findViewById(R.id.imgJodiDigit);
        // All three images share this activity's onClick, which tells them apart by view id.
        imgLeftDigit.setOnClickListener(this);
        imgRightDigit.setOnClickListener(this);
        imgJodiDigit.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgLeftDigit:
                // All three branches send gameId "4" and the same market extras; only typeId,
                // gameChoiceId and gameicon vary between them.
                Intent intent=new Intent(getApplicationContext(),ReplaceActivity.class);
                intent.putExtra("typeId","12");
                intent.putExtra("marketId",marketId);
                intent.putExtra("gameId","4");
                intent.putExtra("gameChoiceId","11");
                intent.putExtra("gameicon","");
                intent.putExtra("marketName",marketName);
                intent.putExtra("marketStatus",marketStatus);
                startActivity(intent);
                break;
                case R.id.imgRightDigit:
                Intent intent1=new Intent(getApplicationContext(),ReplaceActivity.class);
                intent1.putExtra("typeId","13");
                intent1.putExtra("marketId",marketId);
                intent1.putExtra("gameId","4");
                intent1.putExtra("gameChoiceId","2");
                // The right-digit branch is the only one that sends a non-empty gameicon.
                intent1.putExtra("gameicon","12");
                intent1.putExtra("marketName",marketName);
                intent1.putExtra("marketStatus",marketStatus);
                startActivity(intent1);
                break;
                case R.id.imgJodiDigit:
                Intent intent2=new Intent(getApplicationContext(),ReplaceActivity.class);
                intent2.putExtra("typeId","14");
                intent2.putExtra("marketId",marketId);
                intent2.putExtra("gameId","4");
                intent2.putExtra("gameChoiceId","6");
                intent2.putExtra("gameicon","");
                intent2.putExtra("marketName",marketName);
                intent2.putExtra("marketStatus",marketStatus);
                startActivity(intent2);
                break;
        }
    }
}
