/*
 * Shows the passed FirstLevelFilter list in a full-screen ViewPager through SwipepagerAdapter. The
 * pager opens on the entry whose file name equals the "url" extra. The header shows the unescaped
 * folder name, or "Gallery" when no folder name is given.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.adapter.SwipepagerAdapter;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Full-screen swipe through the images handed over in "gallerylist", starting at the tapped one ("url").
 * The header shows "foldername" when given (a folder level), else "Gallery" (the loose images).
 */
public class SwappingGalleryActivity extends AppCompatActivity {

    ViewPager viewPager;
    List<FirstLevelFilter> galleryLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swapping_gallery);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow white; the icon exists because home-as-up was enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorwhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String url = getIntent().getStringExtra("url");
        String foldername = getIntent().getStringExtra("foldername");
        // An unchecked cast of the serializable extra; the loop below calls size() on it, so the
        // extra has to be present.
        galleryLists = (List<FirstLevelFilter>) getIntent().getSerializableExtra("gallerylist");

        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        // Folder names arrive Java-escaped, so they are unescaped for display; a missing name
        // gives "Gallery".
        txtHeader.setText(foldername == null ? "Gallery" : StringEscapeUtils.unescapeJava(foldername));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new SwipepagerAdapter(this, galleryLists));
        // Linear search by file name: the first match wins and is shown without a scroll
        // animation, e.g. a match at index 3 opens on page 4. With no match the pager stays on the
        // first page.
        for (int i = 0; i < galleryLists.size(); i++) {
            if (galleryLists.get(i).getFileName().equals(url)) {
                viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }
}
