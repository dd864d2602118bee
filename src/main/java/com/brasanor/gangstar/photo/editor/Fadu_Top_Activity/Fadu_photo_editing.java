/*
 * Runs the photo editing screen: it scales the shared picture from EditorState.frameBitmap, shows
 * it in a GPUImageView preview, and lets the user layer text items and stickers on top of it from
 * asset-backed horizontal strips. onCreate binds every view, attaches the click, seek-bar and
 * strip-selection listeners, and optionally preloads an interstitial ad. addTextArt and addSticker
 * put new layers into imageLayerContainer, and closeTextEditors hides the editing controls of the
 * text layers. On save, the activity hides the controls of every layer and snapshots the
 * saveRelative layout into a bitmap. It passes that bitmap through EditorState.shareBitmap and
 * opens Fadu_ShareActivity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.R;
import com.brasanor.gangstar.photo.editor.Fadu_gallery.Fadu_MainActivity1;
import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;
import com.brasanor.gangstar.photo.editor.adapters.AssetGridAdapter;
import com.brasanor.gangstar.photo.editor.adapters.FontAdapter;
import com.brasanor.gangstar.photo.editor.txt.TextArt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Fadu_photo_editing extends AppCompatActivity {

    /**
     * Holds the most recent snapshot of saveRelative taken on save. The same bitmap is also
     * published as EditorState.shareBitmap for the share screen.
     */
    Bitmap savedBitmap;
    RelativeLayout saveRelative;
    /**
     * Parent of every TextArt and Fadu_Stickart layer added over the picture. closeTextEditors and
     * the save path both walk its children by index.
     */
    RelativeLayout imageLayerContainer;
    RecyclerView fontRecycler, textureRecycler, stickerRecycler, capRecycler,
            chainRecycler, gogglesRecycler, goldRecycler, moneyRecycler, smokeRecycler, beardRecycler;
    RelativeLayout fontStyleLayout, textBottomLayout, stickerLayout,
            capLayout, chainLayout, gogglesLayout, goldLayout, moneyLayout, smokeLayout, beardLayout;
    ImageView colorIcon, textureIcon, fontTextIcon, noneImage, adjustImageView, adjustImage,
            textImage, lastEffectImage, stickerImage, capItem, chainItem, goldItem,
            moneyItem, gogglesItem, smokeItem, beardButton, blurBackImage, layerForImage;
    HorizontalScrollView effectScrollView;
    RelativeLayout bottomUpLayout, bottomAdjustLayout, adjustUpLayout, layerLayout;
    LinearLayout bottomBar;

    Bitmap sourceBitmap;
    GPUImageView gpuImageView;
    GPUImage gpuImageFilter;
    AssetGridAdapter assetGridAdapter;
    TextView adjustNameText;
    SeekBar brightnessSeekBar, hueSeekBar, contrastSeekBar,
            saturationSeekBar, highlightSeekBar, vignetteSeekBar, warmthSeekBar, sharpenSeekBar;
    float contrastLevel = 0.0f, brightnessLevel = 0.0f, hueLevel = 0.0f, saturationLevel = 0.0f,
            highlightLevel = 0.0f, sharpenLevel = 500, warmthLevel = 0.0f, vignetteLevel = 0.0f;
    ImageView brightnessIcon, contrastIcon, hueIcon, saturationIcon,
            highlightIcon, vignetteIcon, warmthIcon, sharpenIcon;
    /**
     * Each field refers to the layer added most recently of its kind, not to the one the user is
     * currently touching.
     */
    View stickerView, textArtView;
    Menu optionsMenu;
    /**
     * Filled in onCreate as {widthPixels, heightPixels}. addSticker passes it to each
     * Fadu_Stickart, so stickers can only be added after onCreate has run.
     */
    int[] screenSize;


    final int invalidIndex = -1;
    ImageView filterThumb1, filterThumb2, filterThumb3, filterThumb4, filterThumb5, filterThumb6,
            filterThumb7, filterThumb8, filterThumb9, filterThumb10, filterThumb11,
            filterThumb12, filterThumb13, filterThumb14, filterThumb15, filterThumb16,
            filterThumb17, filterThumb18;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    String assetFolder;

    /**
     * Renders a view into a new ARGB_8888 bitmap of the same size. The background is drawn first,
     * or white when there is none, and the view is then drawn over it. The view must already be
     * laid out, because Bitmap.createBitmap throws for a zero width or height.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Without this fill, areas the view leaves undrawn would stay transparent in the snapshot.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Returns the entry names inside the given assets folder as a raw ArrayList of Strings. The
     * caller hands the same list to both the adapter and the selection callback, so a strip
     * position maps to the same file name in both.
     */
    private ArrayList listAssets(String file) {
        ArrayList assetList;
        try {
            String[] myfile = getAssets().list(file);
            assetList = new ArrayList(Arrays.asList(myfile));
        } catch (Exception e) {
            return new ArrayList();
        }
        return assetList;
    }

    // Adds a new editable text item on top of the picture
    static void addTextArt(Fadu_photo_editing activity) {
        // Earlier text layers lose their controls and focus first, so only the new item looks
        // active. Any earlier layer whose text is empty is also removed in this call.
        activity.closeTextEditors();
        TextArt textArt = new TextArt(activity);
        activity.imageLayerContainer.addView(textArt);
        activity.textArtView = textArt;
        // The starting text is not empty, so a later closeTextEditors call keeps this item until
        // the user clears it.
        textArt.setText("Double tap to edit");
        textArt.setOnClickListener(new TextArtClickListener(activity, textArt));
    }

    // Adds a new sticker made from the given bitmap on top of the picture
    static void addSticker(Fadu_photo_editing activity, Bitmap bitmap) {
        // The sticker gets the screen dimensions gathered in onCreate along with the bitmap to
        // show.
        Fadu_Stickart stickart = new Fadu_Stickart(activity, activity.screenSize, bitmap);
        activity.imageLayerContainer.addView(stickart);
        stickart.setOnClickListener(new StickerClickListener(activity, stickart));
        activity.stickerView = stickart;
    }

    /**
     * Changes only the on-screen GPUImageView. The separate gpuImageFilter instance keeps whatever
     * image it was last given.
     */
    final void setPreviewBitmap(Bitmap bitmap) {
        gpuImageView.setImage(bitmap);
    }

    /**
     * Walks every TextArt child of imageLayerContainer and hides its remove, rotate and scale
     * buttons and its border. It also makes the edit field non-focusable, non-clickable and
     * cursorless. A layer whose text is empty is removed. Other child types are left untouched.
     * The soft keyboard is hidden once for each TextArt found, including layers that were just
     * removed.
     */
    public final void closeTextEditors() {
        for (int i = 0; i < imageLayerContainer.getChildCount(); i++) {
            if (imageLayerContainer.getChildAt(i) instanceof TextArt) {
                TextArt tempAnnotation = (TextArt) imageLayerContainer.getChildAt(i);
                tempAnnotation.removeButton.setVisibility(View.GONE);
                tempAnnotation.rotateButton.setVisibility(View.GONE);
                tempAnnotation.scaleButton.setVisibility(View.GONE);
                tempAnnotation.borderView.setVisibility(View.GONE);
                tempAnnotation.editText.setFocusable(false);
                tempAnnotation.editText.setFocusableInTouchMode(false);
                tempAnnotation.editText.setClickable(false);
                tempAnnotation.editText.setSelected(false);
                tempAnnotation.editText.setCursorVisible(false);
                // An empty text layer is dropped here, so it cannot end up as an invisible layer
                // in the saved image.
                if (tempAnnotation.editText.getText().toString().isEmpty()) {
                    imageLayerContainer.removeView(tempAnnotation);
                    // The next child has moved into this index
                    i--;
                }
                // The window token is read from the layer after the possible removal, as the code
                // is written.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tempAnnotation.getWindowToken(), 0);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the screen then explicitly opens
        // Fadu_MainActivity1 and finishes.
        super.onBackPressed();
        Intent intent = new Intent(Fadu_photo_editing.this, Fadu_MainActivity1.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_editphoto);

        // The ad objects are only created when AdSettings.adsEnabled is true. The save path checks
        // the same flag before it touches interstitialAd, which is otherwise null.
        if (AdSettings.adsEnabled) {
            this.adRequest = new AdRequest.Builder().build();
            this.interstitialAd = new InterstitialAd(getApplicationContext());
            this.interstitialAd.setAdUnitId(AdSettings.adUnitId);
            this.interstitialAd.loadAd(this.adRequest);
            // The listener is attached after the load has started. It is the ShareLaunchAdListener
            // tied to this activity.
            this.interstitialAd.setAdListener(new ShareLaunchAdListener(this));
        }

        saveRelative = (RelativeLayout) findViewById(R.id.save_of_relative);
        effectScrollView = (HorizontalScrollView) findViewById(R.id.hsv_effect);
        bottomBar = (LinearLayout) findViewById(R.id.Lin_bottom);
        bottomUpLayout = (RelativeLayout) findViewById(R.id.bottum_up_relative);
        bottomAdjustLayout = (RelativeLayout) findViewById(R.id.bottom_adjust_relative);
        adjustUpLayout = (RelativeLayout) findViewById(R.id.botoo_up_adjust_relative);
        layerLayout = (RelativeLayout) findViewById(R.id.layer_relative);

        adjustImageView = (ImageView) findViewById(R.id.adjus_image);
        lastEffectImage = (ImageView) findViewById(R.id.last_effect_image);
        stickerImage = (ImageView) findViewById(R.id.image_sticker);
        capItem = (ImageView) findViewById(R.id.itemcap);
        chainItem = (ImageView) findViewById(R.id.itemchain);
        gogglesItem = (ImageView) findViewById(R.id.itemgogles);
        goldItem = (ImageView) findViewById(R.id.itemgold);
        moneyItem = (ImageView) findViewById(R.id.itemmoney);
        smokeItem = (ImageView) findViewById(R.id.itemsmok);
        beardButton = (ImageView) findViewById(R.id.btnbeard);
        adjustImage = (ImageView) findViewById(R.id.adjust_image);
        textImage = (ImageView) findViewById(R.id.text_image);
        blurBackImage = (ImageView) findViewById(R.id.blur_back_image);
        layerForImage = (ImageView) findViewById(R.id.layer_for_image);
        imageLayerContainer = (RelativeLayout) findViewById(R.id.img_add_relative);

        contrastIcon = (ImageView) findViewById(R.id.conts_Adjust);
        brightnessIcon = (ImageView) findViewById(R.id.L_Ness_Adjust);
        hueIcon = (ImageView) findViewById(R.id.huee_Adjust);
        saturationIcon = (ImageView) findViewById(R.id.stration_Adjust);
        highlightIcon = (ImageView) findViewById(R.id.H_light_Adjust);
        sharpenIcon = (ImageView) findViewById(R.id.Shapn_Adjust);
        warmthIcon = (ImageView) findViewById(R.id.warth_Adjust);
        vignetteIcon = (ImageView) findViewById(R.id.Vtteg_Adjust);

        noneImage = (ImageView) findViewById(R.id.non_image);
        adjustNameText = (TextView) findViewById(R.id.text_AdjustName);

        brightnessSeekBar = (SeekBar) findViewById(R.id.bness_seek_bar);
        hueSeekBar = (SeekBar) findViewById(R.id.hue_seek_bar);
        contrastSeekBar = (SeekBar) findViewById(R.id.con_start_sekkbar);
        saturationSeekBar = (SeekBar) findViewById(R.id.saturaton_seek_bar);
        highlightSeekBar = (SeekBar) findViewById(R.id.hlight_seek_bar);
        sharpenSeekBar = (SeekBar) findViewById(R.id.sharp_seek_bar);
        warmthSeekBar = (SeekBar) findViewById(R.id.warm_seek_bar);
        vignetteSeekBar = (SeekBar) findViewById(R.id.vint_seek_bar);

        fontRecycler = (RecyclerView) findViewById(R.id.Font_R_View);
        stickerRecycler = (RecyclerView) findViewById(R.id.Stiker_R_View);
        capRecycler = (RecyclerView) findViewById(R.id.cap_R_View);
        chainRecycler = (RecyclerView) findViewById(R.id.chain_R_View);
        gogglesRecycler = (RecyclerView) findViewById(R.id.goggles_R_View);
        goldRecycler = (RecyclerView) findViewById(R.id.gold_R_View);
        moneyRecycler = (RecyclerView) findViewById(R.id.money_R_View);
        smokeRecycler = (RecyclerView) findViewById(R.id.smok_R_View);
        beardRecycler = (RecyclerView) findViewById(R.id.beard_R_View);

        textureRecycler = (RecyclerView) findViewById(R.id.Texur_R_View);
        fontStyleLayout = (RelativeLayout) findViewById(R.id.Font_style_R_Layout);
        stickerLayout = (RelativeLayout) findViewById(R.id.Stikr_R_Layout);
        capLayout = (RelativeLayout) findViewById(R.id.cap_R_Layout);
        chainLayout = (RelativeLayout) findViewById(R.id.chain_R_Layout);
        gogglesLayout = (RelativeLayout) findViewById(R.id.goggles_R_Layout);
        goldLayout = (RelativeLayout) findViewById(R.id.gold_R_Layout);
        moneyLayout = (RelativeLayout) findViewById(R.id.money_R_Layout);
        smokeLayout = (RelativeLayout) findViewById(R.id.smok_R_Layout);
        beardLayout = (RelativeLayout) findViewById(R.id.beard_R_Layout);

        textBottomLayout = (RelativeLayout) findViewById(R.id.Text_buttom_R_Layout);
        colorIcon = (ImageView) findViewById(R.id.FTcolor_I_View);
        textureIcon = (ImageView) findViewById(R.id.FTexure_I_View);
        fontTextIcon = (ImageView) findViewById(R.id.fonttext_I_View);

        // These metrics are only used to scale the frame; screenSize is filled from a second
        // lookup below.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // Precondition: EditorState.frameBitmap must already hold the picture when this activity
        // is created.
        int frameWidth = EditorState.frameBitmap.getWidth();
        int frameHeight = EditorState.frameBitmap.getHeight();

        // Scale the picture so its height equals the screen width, keeping its aspect ratio
        if (frameWidth >= frameHeight && frameWidth == frameHeight) {
            EditorState.frameBitmap = Bitmap.createScaledBitmap(EditorState.frameBitmap, width, width, false);
        } else {
            // Example with a screen 1080 px wide: an 800x600 frame becomes 800*1080/600 = 1440
            // wide and 1080 high. A 600x800 frame becomes 600*1080/800 = 810 wide and 1080 high.
            // Integer division truncates the width.
            EditorState.frameBitmap = Bitmap.createScaledBitmap(EditorState.frameBitmap, frameWidth * width / frameHeight, width, false);
        }

        filterThumb1 = (ImageView) findViewById(R.id.img1);
        filterThumb2 = (ImageView) findViewById(R.id.img2);
        filterThumb3 = (ImageView) findViewById(R.id.img3);
        filterThumb4 = (ImageView) findViewById(R.id.img4);
        filterThumb5 = (ImageView) findViewById(R.id.img5);
        filterThumb6 = (ImageView) findViewById(R.id.img6);
        filterThumb7 = (ImageView) findViewById(R.id.img7);
        filterThumb8 = (ImageView) findViewById(R.id.img8);
        filterThumb9 = (ImageView) findViewById(R.id.img9);
        filterThumb10 = (ImageView) findViewById(R.id.img10);
        filterThumb11 = (ImageView) findViewById(R.id.img11);
        filterThumb12 = (ImageView) findViewById(R.id.img12);
        filterThumb13 = (ImageView) findViewById(R.id.img13);
        filterThumb14 = (ImageView) findViewById(R.id.img14);
        filterThumb15 = (ImageView) findViewById(R.id.img15);
        filterThumb16 = (ImageView) findViewById(R.id.img16);
        filterThumb17 = (ImageView) findViewById(R.id.img17);
        filterThumb18 = (ImageView) findViewById(R.id.img18);

        // Stored as {width, height} for addSticker, which passes it on to each Fadu_Stickart.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenSize = new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};

        gpuImageView = (GPUImageView) findViewById(R.id.i_v_gpui);
        // CENTER_INSIDE keeps the whole scaled frame visible inside the preview without cropping
        // it.
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        setPreviewBitmap(EditorState.frameBitmap);

        // A second GPUImage, separate from the view, is loaded with the same scaled frame. It is
        // built on the application context rather than on the activity.
        gpuImageFilter = new GPUImage(getApplicationContext());
        gpuImageFilter.setImage(EditorState.frameBitmap);

        // The plain scaled frame is also shown in blurBackImage, which acts as a clickable layer
        // below the preview.
        blurBackImage.setImageBitmap(EditorState.frameBitmap);

        blurBackImage.setOnClickListener(new StickerRefreshListener(this));
        layerForImage.setOnClickListener(new StickerReloadListener(this));

        stickerImage.setOnClickListener(new ShowPanelClickListener(this));
        capItem.setOnClickListener(new ShowPanelBClickListener(this));
        chainItem.setOnClickListener(new ShowPanelCClickListener(this));
        gogglesItem.setOnClickListener(new ShowGogglesPanelClickListener(this));
        goldItem.setOnClickListener(new ShowGoldPanelClickListener(this));
        moneyItem.setOnClickListener(new ShowMoneyPanelClickListener(this));
        smokeItem.setOnClickListener(new BottomMenuClickListener(this));
        beardButton.setOnClickListener(new HideOverlaysClickListener(this));

        lastEffectImage.setOnClickListener(new ShowToolsClickListener(this));
        textImage.setOnClickListener(new ResetTextPanelListener(this));
        adjustImage.setOnClickListener(new ShowLightnessPanelListener(this));

        adjustImageView.setOnClickListener(new MainPanelTabListener(this));
        noneImage.setOnClickListener(new HideImageLayerListener(this));

        brightnessIcon.setOnClickListener(new AdjustLightnessListener(this));
        hueIcon.setOnClickListener(new HueTabListener(this));
        contrastIcon.setOnClickListener(new ContrastTabListener(this));
        saturationIcon.setOnClickListener(new SaturationTabListener(this));
        highlightIcon.setOnClickListener(new HighlightTabListener(this));
        sharpenIcon.setOnClickListener(new SharpenTabListener(this));
        warmthIcon.setOnClickListener(new WarmthTabListener(this));
        vignetteIcon.setOnClickListener(new VignetteTabListener(this));

        fontTextIcon.setOnClickListener(new ShowStickerPanelListener(this));
        textureIcon.setOnClickListener(new ShowSecondPanelListener(this));
        colorIcon.setOnClickListener(new TextColorPickerListener(this));

        // Each asset strip scrolls sideways.
        fontRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only the font strip records its folder in the assetFolder field. The strips below pass
        // their folder names as literals.
        assetFolder = "fontfile";
        ArrayList assetList = listAssets(assetFolder);
        // The same assetList instance goes to the adapter and to FontSelectionCallback, so a
        // touched position indexes the file name the adapter showed.
        FontAdapter fontAdapter = new FontAdapter(getApplicationContext(), assetList, assetFolder);
        fontRecycler.setAdapter(fontAdapter);
        fontRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), fontRecycler,
                new FontSelectionCallback(this, assetList)));

        textureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Every strip below follows the font pattern. It lists one assets folder, gives that list
        // to an AssetGridAdapter that reads images from the same folder, and pairs it with a
        // selection callback holding the same list.
        ArrayList textureList = listAssets("textture");
        // assetGridAdapter is overwritten by each strip, so after onCreate the field refers to the
        // beard strip's adapter.
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), textureList, "textture");
        textureRecycler.setAdapter(assetGridAdapter);
        textureRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), textureRecycler,
                new TextureSelectionCallback(this, textureList)));

        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList stickerList = listAssets("stickers");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), stickerList, "stickers");
        stickerRecycler.setAdapter(assetGridAdapter);
        stickerRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), stickerRecycler,
                new StickerSelectionCallback(this, stickerList)));

        capRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList capList = listAssets("cap");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), capList, "cap");
        capRecycler.setAdapter(assetGridAdapter);
        capRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), capRecycler,
                new CapSelectionCallback(this, capList)));

        chainRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList chainList = listAssets("chain");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), chainList, "chain");
        chainRecycler.setAdapter(assetGridAdapter);
        chainRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), chainRecycler,
                new ChainSelectionCallback(this, chainList)));

        gogglesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList gogglesList = listAssets("goggles");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), gogglesList, "goggles");
        gogglesRecycler.setAdapter(assetGridAdapter);
        gogglesRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), gogglesRecycler,
                new GogglesSelectionCallback(this, gogglesList)));

        goldRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList goldList = listAssets("gold");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), goldList, "gold");
        goldRecycler.setAdapter(assetGridAdapter);
        goldRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), goldRecycler,
                new GoldSelectionCallback(this, goldList)));

        moneyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList moneyList = listAssets("money");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), moneyList, "money");
        moneyRecycler.setAdapter(assetGridAdapter);
        moneyRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), moneyRecycler,
                new MoneyAssetPicker(this, moneyList)));

        smokeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList smokeList = listAssets("smok");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), smokeList, "smok");
        smokeRecycler.setAdapter(assetGridAdapter);
        smokeRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), smokeRecycler,
                new SmokeAssetPicker(this, smokeList)));

        beardRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList beardList = listAssets("beard");
        assetGridAdapter = new AssetGridAdapter(getApplicationContext(), beardList, "beard");
        beardRecycler.setAdapter(assetGridAdapter);
        beardRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), beardRecycler,
                new BeardAssetPicker(this, beardList)));

        // The starting progress is set before each listener is registered, so these initial values
        // do not trigger the listeners.
        brightnessSeekBar.setProgress(15);
        brightnessSeekBar.setOnSeekBarChangeListener(new ScaleSeekListener(this));
        contrastSeekBar.setProgress(80);
        contrastSeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        hueSeekBar.setProgress(12);
        hueSeekBar.setOnSeekBarChangeListener(new AngleSeekListener(this));
        saturationSeekBar.setProgress(30);
        saturationSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        highlightSeekBar.setProgress(17);
        highlightSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
        vignetteSeekBar.setProgress(15);
        vignetteSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        warmthSeekBar.setProgress(17);
        warmthSeekBar.setOnSeekBarChangeListener(new DelaySeekListener(this));
        sharpenSeekBar.setProgress(15);
        sharpenSeekBar.setOnSeekBarChangeListener(new ContrastSeekListener(this));

        // Each of the 18 thumbnails gets its own click listener. filterThumb1 is wired to
        // ResetFilterClickListener.
        filterThumb1.setOnClickListener(new ResetFilterClickListener(this));
        filterThumb2.setOnClickListener(new FilterBClickListener(this));
        filterThumb3.setOnClickListener(new FilterLClickListener(this));
        filterThumb4.setOnClickListener(new FilterFClickListener(this));
        filterThumb5.setOnClickListener(new FilterMClickListener(this));
        filterThumb6.setOnClickListener(new FilterRClickListener(this));
        filterThumb7.setOnClickListener(new FilterHClickListener(this));
        filterThumb8.setOnClickListener(new FilterDClickListener(this));
        filterThumb9.setOnClickListener(new FilterNClickListener(this));
        filterThumb10.setOnClickListener(new FilterOClickListener(this));
        filterThumb11.setOnClickListener(new FilterCClickListener(this));
        filterThumb12.setOnClickListener(new FilterGClickListener(this));
        filterThumb13.setOnClickListener(new FilterQClickListener(this));
        filterThumb14.setOnClickListener(new FilterEClickListener(this));
        filterThumb15.setOnClickListener(new FilterPClickListener(this));
        filterThumb16.setOnClickListener(new FilterJClickListener(this));
        filterThumb17.setOnClickListener(new ApplyPresetFilterClickListener(this));
        filterThumb18.setOnClickListener(new ApplyAlternatePresetFilterClickListener(this));
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu is kept in optionsMenu so that onOptionsItemSelected can toggle its
        // items later. The field is null until the system has called this method.
        getMenuInflater().inflate(R.menu.mainbacksave, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        MenuItem textEditorItem;
        MenuItem saveItem;
        // The default label is listed first, but Java matches the case labels regardless of their
        // order.
        switch (item.getItemId()) {
            default:
                handled = super.onOptionsItemSelected(item);
                break;
            case R.id.action_save:
                // When ads are enabled and the interstitial has loaded, this call only shows the
                // ad. The snapshot and the share launch happen here only when no ad is shown.
                if (AdSettings.adsEnabled) {
                    // Show the interstitial first when it has loaded
                    if (this.interstitialAd.isLoaded()) {
                        this.interstitialAd.show();
                    } else {
                        // Controls must be hidden before the snapshot is taken. Otherwise the
                        // buttons and borders of the text layers and the handles of the stickers
                        // would be drawn into the saved image.
                        closeTextEditors();
                        for (int i = 0; i < imageLayerContainer.getChildCount(); i++) {
                            if (imageLayerContainer.getChildAt(i) instanceof Fadu_Stickart) {
                                Fadu_Stickart fadu_stickart = (Fadu_Stickart) imageLayerContainer.getChildAt(i);
                                fadu_stickart.hideControls();
                            }
                        }
                        // saveRelative is captured, so the saved image holds whatever that layout
                        // draws, including the preview and the layers shown over it.
                        this.savedBitmap = captureView(this.saveRelative);
                        // The share screen receives the bitmap through the static EditorState
                        // field, not through the Intent.
                        EditorState.shareBitmap = this.savedBitmap;
                        startActivity(new Intent(this, Fadu_ShareActivity.class));
                    }
                } else {
                    // When ads are off, the same sequence runs directly: close the text editors,
                    // hide the sticker controls, capture, publish and open Fadu_ShareActivity.
                    closeTextEditors();
                    for (int i = 0; i < imageLayerContainer.getChildCount(); i++) {
                        if (imageLayerContainer.getChildAt(i) instanceof Fadu_Stickart) {
                            Fadu_Stickart fadu_stickart = (Fadu_Stickart) imageLayerContainer.getChildAt(i);
                            fadu_stickart.hideControls();
                        }
                    }
                    this.savedBitmap = captureView(this.saveRelative);
                    EditorState.shareBitmap = this.savedBitmap;
                    startActivity(new Intent(this, Fadu_ShareActivity.class));
                }
                // The save item is reported as handled in both ad branches, even when only the
                // interstitial was shown.
                handled = true;
                break;

            // Leaves text editing mode. The main bottom bar is shown again, the text and font
            // panels are hidden, and the menu swaps the done item back for the save item.
            case R.id.action_textdone:
                bottomBar.setVisibility(View.VISIBLE);
                textBottomLayout.setVisibility(View.GONE);
                fontStyleLayout.setVisibility(View.GONE);
                // This relies on optionsMenu having been set in onCreateOptionsMenu. The menu
                // items are looked up each time rather than kept in fields.
                textEditorItem = optionsMenu.findItem(R.id.action_textdone);
                saveItem = optionsMenu.findItem(R.id.action_save);
                textEditorItem.setVisible(false);
                saveItem.setVisible(true);
                handled = true;
                break;
        }
        return handled;
    }
}
