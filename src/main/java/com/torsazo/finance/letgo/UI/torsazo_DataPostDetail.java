/*
 * Shows one post's detail screen: a title, a logo and a vertical list of rows, all taken from the
 * intent that started the activity. Each DetailItem becomes one inflated row whose image, native
 * ad slot, text and action button are hidden when the matching field is empty or false. Row
 * buttons hand their item to PostDetailLinkClickListener. A banner is requested on each resume,
 * and IronSource is told about pause and resume.
 */
package com.torsazo.finance.letgo.UI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;
import com.torsazo.finance.letgo.Application.AppApplication;
import com.torsazo.finance.letgo.Models.DetailItem;
import com.torsazo.finance.letgo.R;

import java.util.List;

public class torsazo_DataPostDetail extends AppCompatActivity{

    public String title;
    public String imgUrl;
    public List<DetailItem> details;
    public TextView titleView;
    public ImageView logoView;
    public LinearLayout detailContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before the content view is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.torsazo_activity_data_post_detail);

        // Extras are read by key: titleStr, imgUrl and detail; the detail list arrives serialized,
        // so the caller must put a Serializable List of DetailItem under that key.
        title=getIntent().getStringExtra("titleStr");
        imgUrl=getIntent().getStringExtra("imgUrl");
        details=(List<DetailItem>) getIntent().getSerializableExtra("detail");


        titleView=findViewById(R.id.titleTV);
        logoView=findViewById(R.id.main_logo);
        detailContainer=findViewById(R.id.detail);


        titleView.setText(title);
        // An empty image URL falls back to the launcher icon instead of loading a remote image.
        if (!imgUrl.isEmpty()) {
            Glide.with(this).load(imgUrl).into(logoView);
        }else{
            Glide.with(this).load(R.mipmap.ic_launcher).into(logoView);
        }


        LayoutInflater inflater =LayoutInflater.from(this);

        for(final DetailItem detail:details){
            // Inflated with no parent, so the row root's layout_ attributes from XML are dropped
            // and the container's default params apply when the row is added below.
            View view=inflater.inflate(R.layout.detail_item,null,false);

            ImageView img=view.findViewById(R.id.img);
            FrameLayout frameLayout=view.findViewById(R.id.fl_adplaceholder);
            TextView textTV=view.findViewById(R.id.textTV);
            Button button=view.findViewById(R.id.button2);

            // Rows with an empty image URL hide the image with GONE rather than showing a
            // placeholder.
            if(!detail.imageUrl.isEmpty()) {
                Glide.with(this).load(detail.imageUrl).into(img);
            }else{
                img.setVisibility(View.GONE);
            }

            // Only rows flagged native load an ad into their own placeholder; each such row calls
            // the ad controller separately, so several native rows mean several requests.
            if(detail.isNative){
                AppApplication.adController.showNativeAd(this, view.findViewById(R.id.nativeContainer2),
                        frameLayout,view.findViewById(R.id.shimmer_container));
            }else{
                frameLayout.setVisibility(View.GONE);
            }

            if(!detail.text.isEmpty()) {
                textTV.setText(detail.text);
            }else{
                textTV.setVisibility(View.GONE);
            }


            // The button appears only when cpaTitle is non-empty and uses that title as its label.
            if(!detail.cpaTitle.isEmpty()){
                button.setVisibility(View.VISIBLE);
                button.setText(detail.cpaTitle);
            }else{
                button.setVisibility(View.GONE);
            }

            // The click listener is set even on hidden buttons; it receives this activity and the
            // row's item.
            button.setOnClickListener(new PostDetailLinkClickListener(this, detail));



            detailContainer.addView(view);
        }




    }



    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only on creation, so coming back to this
        // screen asks for it again.
        AppApplication.adController.showBanner(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }


}
