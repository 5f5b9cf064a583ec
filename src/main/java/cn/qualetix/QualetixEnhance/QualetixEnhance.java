/*
 * Restyles the Android views behind App Inventor components: it builds GradientDrawable
 * backgrounds with a solid or gradient fill, corner radii and strokes, and sets padding, margins,
 * elevation, text spacing and typefaces. It can also switch the window to immersive full screen
 * and clip an image into a rounded-corner bitmap with an optional border. Sizes from the caller
 * are multiplied by the form density held in a field, so they become pixels. List arguments arrive
 * as text and are parsed as JSON arrays, with a bare value wrapped in brackets first.
 * SetRoundCorner and SetBorder only modify a GradientDrawable that SetBgColor, SetAsCard or
 * SetBackground has already installed, so one of those must run first.
 */
package cn.qualetix.QualetixEnhance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@DesignerComponent(category = ComponentCategory.EXTENSION,
    iconName = "images/extension.png",
    description = "界面增强扩展。更多信息，请访问http://www.extension-docs.example/enhance.html",
    nonVisible = true,
    version = 5)
@SimpleObject(external = true)

public final class QualetixEnhance extends AndroidNonvisibleComponent implements Component{
    /**
     * Set in the constructor when the form is a ReplForm; setFontTypeface uses it to choose
     * between assets on external storage and assets packaged in the app.
     */
    boolean isReplForm = false;
    /**
     * The field initializer runs after the super constructor, so form is already set. Example: 8
     * units at density 2.75 gives 22.0, which becomes 22 px after the int casts below.
     */
    float density = form.deviceDensity();// 获取当前屏幕的密度
    Context context;
    private final android.app.Activity activity;
    public QualetixEnhance(ComponentContainer container){
        super(container.$form());
        context=container.$context();
        // Kept as an Activity so FullScreen can reach its window.
        activity = container.$context();
        if (ReplForm.class.isInstance(form)){isReplForm = true;}
    }

    //设置卡片样式
    @SimpleFunction
    public void SetAsCard(HVArrangement layout,int color,int radius,int borderWidth,int borderColor,int padding,int margin, int elevation){
        android.view.View MainView = layout.getView();
        // The first child's own background is made transparent so it does not cover the drawable
        // set on the outer view.
        if (ViewGroup.class.isInstance(MainView)){
            ((ViewGroup) MainView).getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The corner radius stays fractional, but the stroke width is truncated: a width of 1 at
        // density 1.5 gives a 1 px stroke.
        background.setCornerRadius(radius * density);
        background.setStroke((int)(borderWidth*density),borderColor);
        MainView.setBackground(background);

        MainView.setPadding((int)(padding*density),(int) (padding*density),(int) (padding*density),(int) (padding*density));
        // Unlike SetMargin there is no instanceof check here, so the parent must supply
        // LinearLayout.LayoutParams or the cast throws ClassCastException.
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) MainView.getLayoutParams();
        params.setMargins((int)(margin*density),(int) (margin*density),(int) (margin*density),(int) (margin*density));
        // The params are set again so the parent lays the view out with the new margins.
        MainView.setLayoutParams(params);
        // The GradientDrawable set above gives the view an outline, and that outline shapes the
        // elevation shadow.
        MainView.setElevation(elevation*density);
        MainView.invalidate();
    }

    @SimpleFunction( description = "设置背景色\n"
        + "fillColor: 颜色列表。长度为1，背景单一颜色；长度大于1，背景渐变。\n"
        + "orient：渐变方向。取值分为0-7.0是从左向右，1是左下到右上，以此类推")
    public void SetBgColor(AndroidViewComponent component, String fillColor, int orient) throws JSONException {
        android.view.View Mainview = component.getView();
        if (ViewGroup.class.isInstance(Mainview)){
            ((ViewGroup) Mainview).getChildAt(0).setBackgroundColor(Color.TRANSPARENT);
        }
        // A single number such as "-65536" becomes "[-65536]", a one-element array, which takes
        // the solid-colour branch.
        if (!fillColor.startsWith("[")) {fillColor = "[" + fillColor + "]";}
        JSONArray colors = new JSONArray(fillColor);
        GradientDrawable background;
        // Two or more colours take the gradient branch; an empty list fails at getInt(0) below.
        if (colors.length() > 1) {//设置了渐变
            int[] intgradcolor = new int[colors.length()];
            for (int i = 0; i< colors.length(); i++){
                // getInt throws JSONException for entries that are not numbers, and that exception
                // propagates to the caller.
                intgradcolor[i] = colors.getInt(i);
            }
            GradientDrawable.Orientation currentOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // Each step turns the direction 45 degrees anticlockwise: 0 runs left to right, 2
            // bottom to top, 4 right to left and 6 top to bottom. Any value outside 1 to 7 keeps
            // LEFT_RIGHT.
            switch (orient){
                case 1:
                    currentOrientation = GradientDrawable.Orientation.BL_TR;break;
                case 2:
                    currentOrientation = GradientDrawable.Orientation.BOTTOM_TOP;break;
                case 3:
                    currentOrientation = GradientDrawable.Orientation.BR_TL;break;
                case 4:
                    currentOrientation = GradientDrawable.Orientation.RIGHT_LEFT;break;
                case 5:
                    currentOrientation = GradientDrawable.Orientation.TR_BL;break;
                case 6:
                    currentOrientation = GradientDrawable.Orientation.TOP_BOTTOM;break;
                case 7:
                    currentOrientation = GradientDrawable.Orientation.TL_BR;break;
                default:
                    break;
            }
            // The colours are spread evenly in list order along the chosen direction.
            background = new GradientDrawable(currentOrientation,intgradcolor);
            background.setSize(50,50);
            background.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        } else{
            background = new GradientDrawable();
            background.setColor(colors.getInt(0));
        }
        // A new drawable replaces the old one, so any radius or stroke set earlier by
        // SetRoundCorner or SetBorder is lost and must be applied again after this call.
        Mainview.setBackground(background);
        Mainview.invalidate();
    }

    @SimpleFunction(description = "设置圆角（必须提前设置背景）。\n"
        + "radius: 圆角半径列表。长度为4或1，分别设置4个角或者统一设为相同数值。")
    public void SetRoundCorner(AndroidViewComponent component,String radius) throws JSONException {
        android.view.View Mainview = component.getView();
        Drawable background = Mainview.getBackground();
        // Only a GradientDrawable can be changed here. A BitmapDrawable from SetBackgroundImage
        // takes the toast branch instead.
        if (GradientDrawable.class.isInstance(background)){
            GradientDrawable gb = (GradientDrawable) background;
            if (!radius.startsWith("[")) {radius = "[" + radius + "]";}
            JSONArray rad = new JSONArray(radius);
            if (rad.length()==4){
                // setCornerRadii takes an x/y pair for each corner, in the order top-left,
                // top-right, bottom-right, bottom-left. "[4,4,0,0]" at density 2 gives
                // {8,8,8,8,0,0,0,0}, which rounds only the top corners.
                float[] radius_array = new float[8];
                for (int i=0;i<4;i++){
                    radius_array[i*2] = rad.getInt(i)*density;
                    radius_array[i*2+1] = rad.getInt(i)*density;
                }
                gb.setCornerRadii(radius_array);
            }else if (rad.length()==1){
                gb.setCornerRadius(rad.getInt(0)*density);
            }
            Mainview.setBackground(gb);
            Mainview.invalidate();
        }else {
            Toast.makeText(context,"BgColor not set",Toast.LENGTH_SHORT).show();
        }
    }

    @SimpleFunction(description = "设置边框（必须提前设置背景）\n"
        + "boarderWidth:边框宽度\n"
        + "borderColor:边框颜色")
    public void SetBorder(AndroidViewComponent component,int borderWidth,int borderColor){
        android.view.View Mainview = component.getView();
        Drawable background = Mainview.getBackground();
        if (GradientDrawable.class.isInstance(background)){
            GradientDrawable gb = (GradientDrawable) background;
            // The existing drawable is changed in place, so its fill and radii are kept.
            gb.setStroke((int)(borderWidth*density),borderColor);
            Mainview.setBackground(gb);
            Mainview.invalidate();
        }else {
            Toast.makeText(context,"BgColor not set",Toast.LENGTH_SHORT).show();
        }

    }


    @SimpleFunction(description = "已废弃。请使用SetBgColor" )
    @Deprecated
    public void SetBackground(AndroidViewComponent component, int fillColor, int borderWidth, int borderColor,String roundRadius){
        android.view.View Mainview = component.getView();
        GradientDrawable background = new GradientDrawable();

        background.setColor(fillColor);
        // This deprecated path takes comma-separated text instead of JSON. A single value such as
        // "5" rounds every corner to 5 times density.
        if (roundRadius.contains(",")){
            String[] strings = roundRadius.split(",");
            // Each comma part fills one x/y pair. setCornerRadii expects eight values, so corners
            // that fewer than four parts leave out stay square.
            float[] radius_array = new float[Math.max(8, strings.length*2)];
            for (int i=0;i<strings.length;i++){
                radius_array[i*2] = Float.parseFloat(strings[i])*density;
                radius_array[i*2+1] = Float.parseFloat(strings[i])*density;
            }
            background.setCornerRadii(radius_array);
        }else{
            background.setCornerRadius(Float.parseFloat(roundRadius)*density);
        }
        background.setStroke((int)(borderWidth*density),borderColor);
        Mainview.setBackground(background);
        Mainview.invalidate();
    }

    @SimpleFunction(description = "设置组件的内边距\n"
        + "padding:边距列表，长度为4或1，分别设置四个方向为四个数值或者统一一个数值")
    public void SetPadding(AndroidViewComponent component,String padding) throws JSONException {
        android.view.View Mainview = component.getView();
        if (!padding.startsWith("[")) {padding = "[" + padding + "]";}
        JSONArray p = new JSONArray(padding);
        // The values follow View.setPadding order: left, top, right, bottom. Lists of any other
        // length leave the padding as it was.
        if (p.length()==4){
            Mainview.setPadding((int)(p.getInt(0)*density),(int)(p.getInt(1)*density),(int)(p.getInt(2)*density),(int)(p.getInt(3)*density));
        }else if (p.length()==1){
            Mainview.setPadding((int)(p.getInt(0)*density),(int)(p.getInt(0)*density),(int)(p.getInt(0)*density),(int)(p.getInt(0)*density));
        }
        Mainview.invalidate();
    }

    @SimpleFunction(description = "设置组件的外边距\n"
        + "margin:边距列表。长度为4或1，分别设置四个方向为四个数值或者统一一个数值")
    public void SetMargin(AndroidViewComponent component, String margin) throws JSONException {
        android.view.View Mainview = component.getView();
        Object layoutParams = Mainview.getLayoutParams();
        // If the parent does not use LinearLayout.LayoutParams, the call does nothing, and the
        // margin text is not even parsed.
        if (layoutParams instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
            if (!margin.startsWith("[")) {margin = "[" + margin + "]";}
            JSONArray m = new JSONArray(margin);
            if (m.length()==4){
                params.setMargins((int)(m.getInt(0)*density),(int) (m.getInt(1)*density),(int) (m.getInt(2)*density),(int) (m.getInt(3)*density));
            }else if (m.length()==1){
                params.setMargins((int)(m.getInt(0)*density),(int) (m.getInt(0)*density),(int) (m.getInt(0)*density),(int) (m.getInt(0)*density));
            }
            Mainview.setLayoutParams(params);
            Mainview.invalidate();
        }
    }

    @SimpleFunction(description = "设置剪切子组件")
    public void SetClipChildren(AndroidViewComponent component,boolean clip){
        // The cast throws ClassCastException for views that are not ViewGroups. Passing false lets
        // children draw outside the group's bounds.
        ViewGroup viewGroup = (ViewGroup) component.getView();
        viewGroup.setClipChildren(clip);
        viewGroup.invalidate();
    }


    @SimpleFunction(description = "设置组件的文字行间距")
    public void SetLineSpace(AndroidViewComponent component, float space){
        TextView textView = (TextView) component.getView();
        // The space is added to each line as extra pixels without the density scaling used
        // elsewhere; the multiplier of 1 keeps the normal line height.
        textView.setLineSpacing(space,1);
        textView.invalidate();
    }

    @SimpleFunction(description = "设置组件的文字字间距")
    public void SetLetterSpace(AndroidViewComponent component,float space){
        TextView textView = (TextView) component.getView();
        // Letter spacing is measured in ems, so 0.1 adds a tenth of the text size between
        // characters.
        textView.setLetterSpacing(space);
        textView.invalidate();
    }

    @SimpleFunction
    public void FullScreen(){
        // The flags are set on the decor view so they apply to the whole window.
        android.view.View decorView = activity.getWindow().getDecorView();
        // Hide both the navigation bar and the status bar (sticky immersive mode).
        int uiOptions =  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);
    }

    @SimpleFunction(description = "设置组件的高程elevation。会在组件周围显示阴影效果（必须提前设置背景）")
    public void SetElevation(AndroidViewComponent component , float elevation){
        android.view.View Mainview = component.getView();
        // Elevation is given in units and scaled to pixels; 4 at density 2 gives 8 px.
        Mainview.setElevation(density*elevation);
        Mainview.invalidate();
    }

    @SimpleFunction(description = "已废弃。请使用SetBgColor" )
    @Deprecated
    public void SetBackgroundGradient(AndroidViewComponent component, int orient, List<Integer> colors){

    }


    @SimpleFunction(description = "设置组件背景图片。图片路径imagePath、边框颜色borderColor、圆角半径roundRadius。\n"
        + "圆角半径可以是一个数字（同时设置四个角），或者是四个数字用逗号隔开（顺时针分别设置左上、右上、右下、左下）。")
    public void SetBackgroundImage(AndroidViewComponent component, String imagePath, int borderWidth, int borderColor, String roundRadius){
        android.view.View Mainview = component.getView();
        try {
            // If loading throws IOException, the trace is printed and the view keeps its old
            // background.
            BitmapDrawable bitmapDrawable = MediaUtil.getBitmapDrawable(form, imagePath);
            // The rounded bitmap keeps the image's pixel size, and the view stretches the
            // background to its own bounds. The visible corner size therefore grows or shrinks by
            // the ratio of view size to image size.
            Bitmap roundBitmap = getRoundedCornerBitmap(bitmapDrawable.getBitmap(),borderColor,borderWidth,roundRadius);
            Drawable drawable = new BitmapDrawable(context.getResources(), roundBitmap);
            Mainview.setBackground(drawable);
            Mainview.invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SimpleFunction(description = "设置组件字体。fontName字体名以//开始表明字体在素材库")
    public void setFontTypeface(AndroidViewComponent component, String fontName){
        TextView MainView = (TextView) component.getView();
        Typeface tf = Typeface.DEFAULT;
        // The "//" prefix marks an asset and is removed: "//font.ttf" becomes "font.ttf".
        if (fontName.startsWith("//")){//字体在素材库
            fontName = fontName.substring(2);
            if (isReplForm){
                // In the companion, assets live in the app's external files directory. On API 29
                // and above they are under "assets/"; below that they are under
                // "AppInventor/assets/".
                if (Build.VERSION.SDK_INT >=29){
                    final String realpath = context.getExternalFilesDir(null).getPath() + "/assets/" + fontName;
                    tf = Typeface.createFromFile(realpath);
                }
                else {
                    final String realpath = context.getExternalFilesDir(null).getPath() + "/AppInventor/assets/"+fontName;
                    tf = Typeface.createFromFile(realpath);
                }

            }
            else {
                // A built app reads the font from the assets packaged with it.
                tf = Typeface.createFromAsset(context.getAssets(),fontName);
            }
        }
        else {//字体为文件路径
            tf = Typeface.createFromFile(fontName.toLowerCase().startsWith("file://") ? fontName.substring(7) : fontName);
        }
        MainView.setTypeface(tf);
        // A new typeface changes text metrics, so a layout pass is requested rather than only a
        // redraw.
        MainView.requestLayout();
    }
    /**
     * Paints the rounded outline opaque onto a transparent bitmap of the same size, then draws the
     * source through SRC_IN so that only pixels inside the outline keep the image. After that it
     * strokes an optional border on top.
     */
    private Bitmap getRoundedCornerBitmap(Bitmap bitmap,int borderColor,int borderWidth,String roundRadius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The canvas must start fully transparent so that SRC_IN later keeps the image only where
        // the path was painted.
        canvas.drawARGB(0, 0, 0, 0);  //设置颜色为透明
        // There is one value per corner, used for both x and y, unlike the eight-value arrays
        // passed to setCornerRadii above.
        float[] radii = new float[4];
        if (roundRadius.contains(",")) {
            String[] strings = roundRadius.split(",");
            for (int i=0;i<4;i++){
                // Each radius is multiplied by density. At density 2, "10" gives 20 px. The
                // four comma parts are read in the order top-left, top-right, bottom-right,
                // bottom-left. Fewer than four parts throws ArrayIndexOutOfBoundsException, and a
                // non-number throws NumberFormatException.
                radii[i] = Float.parseFloat(strings[i])*density;
            }
        }else {
            // A single value applies to every corner; "12" at density 2 gives 24 for each.
            for (int i=0;i<4;i++){
                radii[i] = Float.parseFloat(roundRadius)*density;
            }
        }
        final Rect rect = new Rect(0, 0, w, h);
        Path mPath = new Path();
        // The outline runs clockwise from the top edge. Each arc's oval is radii[i] wide, so the
        // drawn curve has radius radii[i]/2: a value of 20 px gives a 10 px curve. arcTo with
        // false joins each straight edge to the start of its arc with a short line.
        mPath.moveTo(radii[0], 0);
        mPath.lineTo(w - radii[1], 0);
        mPath.arcTo(w - radii[1], 0, w, radii[1], 270, 90, false);
        mPath.lineTo(w, h - radii[2]);
        mPath.arcTo(w - radii[2], h - radii[2], w, h, 0, 90, false);
        mPath.lineTo(radii[3], h);
        mPath.arcTo(0, h - radii[3], radii[3], h, 90, 90, false);
        mPath.lineTo(0, radii[0]);
        mPath.arcTo(0, 0, radii[0], radii[0], 180, 90, false);
        mPath.close();
        // The paint uses the default fill style; only the alpha it leaves on the canvas matters to
        // the next step.
        canvas.drawPath(mPath, paint);
        // SRC_IN keeps source pixels only where the destination already has alpha, which is the
        // painted outline.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rectangle is used as source and destination, so the image is copied pixel for
        // pixel without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        if (borderWidth!=0){
            // The border width in pixels. Width 2 at density 2 gives a 4 px stroke centred 2 px
            // inside each edge.
            float boar_with = borderWidth*density;
            mPath.reset();
            // Each side is its own subpath, begun with moveTo and inset by half the stroke width,
            // so the centred stroke stays inside the bitmap.
            mPath.moveTo(radii[0]/2,boar_with/2);
            mPath.lineTo(w - radii[1]/2,boar_with/2);
            mPath.arcTo(w - radii[1],boar_with/2,w-boar_with/2,radii[1],270,90,false);

            mPath.moveTo(w-boar_with/2,radii[1]/2);
            mPath.lineTo(w-boar_with/2,h - radii[2]/2);
            mPath.arcTo(w - radii[2], h - radii[2], w - boar_with/2, h - boar_with/2, 0, 90, false);

            mPath.moveTo(w - radii[2]/2, h-boar_with/2);
            mPath.lineTo(radii[3]/2, h - boar_with/2);
            mPath.arcTo(boar_with/2, h - radii[3], radii[3], h - boar_with/2, 90, 90, false);

            mPath.moveTo(boar_with/2,h- radii[3]/2);
            mPath.lineTo(boar_with/2, radii[0]/2);
            mPath.arcTo(boar_with/2, boar_with/2, radii[0], radii[0], 180, 90, false);

            paint.setColor(borderColor);
            paint.setStrokeWidth(boar_with);
            paint.setStyle(Paint.Style.STROKE);
            // Round caps cover the gaps where the separate side subpaths meet.
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The same paint still carries SRC_IN, so it is reset to SRC_OVER and the border is
            // painted on top of the clipped image.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawPath(mPath,paint);

        }

        return output;
    }
}
