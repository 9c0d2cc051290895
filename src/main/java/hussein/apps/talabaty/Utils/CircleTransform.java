/*
 * Crops a bitmap to its centred square and paints it as an anti-aliased circle with a faint dark
 * outline and, if asked, a white ring, returning a new bitmap for Picasso to use instead. Both the
 * source and the intermediate square are recycled, so the source must not be used afterwards.
 */
package hussein.apps.talabaty.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    /**
     * When true, transform draws a 4-pixel white stroke over the edge of the circle.
     */
    private boolean mCircleSeparator = false;

    public CircleTransform() {
    }

    public CircleTransform(boolean circleSeparator) {
        mCircleSeparator = circleSeparator;
    }



    @Override
    public Bitmap transform(Bitmap source) {
        // Centre crop: a 300×200 source gives size 200, x = 50 and y = 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers all of it, so recycling
        // is skipped in that case to keep squaredBitmap usable.
        if (squaredBitmap != source) {
            source.recycle();
        }
        //Now Make rounded Bitmap as below :
        Bitmap output = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(squaredBitmap,    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setShader(shader);
        // Drawing at radius minus one leaves a pixel at the edge, so the 1-pixel outline is not
        // clipped.
        final float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius - 1f, paint);
        Paint outerStrokePaint = new Paint();
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        // Black at alpha 84 of 255.
        outerStrokePaint.setColor(Color.argb(84, 0, 0, 0));
        outerStrokePaint.setAntiAlias(true);
        outerStrokePaint.setStrokeWidth(1);
        canvas.drawCircle(radius, radius, radius - 1f, outerStrokePaint);
        if (mCircleSeparator) {
            Paint separatorPaint = new Paint();
            separatorPaint.setStyle(Paint.Style.STROKE);
            separatorPaint.setColor(Color.parseColor("#ffffff"));
            separatorPaint.setAntiAlias(true);
            separatorPaint.setStrokeWidth(4);
            // A band of width 4 centred on radius + 1 spans radius − 1 to radius + 3. Where the
            // circle meets the square's sides, only the inner part lands on the canvas, over the
            // dark outline.
            canvas.drawCircle(radius, radius, radius + 1f, separatorPaint);
        }
        // The shader has already drawn its pixels into output, so the square can be freed here.
        squaredBitmap.recycle();
        return output;
    }



    @Override
    public String key() {
        // Picasso uses this string as part of the cache key for the transformed image.
        return "circle";
    }
}
