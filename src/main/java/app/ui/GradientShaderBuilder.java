/*
 * Builds a LinearGradient whose start and end points are given in a width-height reference frame
 * and scaled into an origin-sized frame. Setters and the build step all go through handleAction by
 * code, and each setter returns this so calls can chain. Both colours default to theme attributes
 * read at construction and can be overridden before building.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class GradientShaderBuilder {

    /**
     * Target size that the gradient points are scaled into.
     */
    public float originX;
    public float originY;

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    /**
     * Reference size in which the start and end points are given; set both before building.
     */
    public float width;
    public float height;

    public int startColor;
    public int endColor;

    public GradientShaderBuilder() {
        this.startColor = ((Integer) ThemeResources.getInstance()
                .dispatch(283276, MDApp.getAppContext(), R.attr.primaryBlue))
                .intValue();

        this.endColor = ((Integer) ThemeResources.getInstance()
                .dispatch(579424, MDApp.getAppContext(), R.attr.aiGradient))
                .intValue();
    }

    private Object handleAction(int actionCode, Object... args) {
        // Action codes are reduced by a runtime key before being matched.
        switch (actionCode % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 1:
                // Example: originX 300 and width 100 give scaleX 3, so startX 10 becomes 30. A
                // zero width gives an infinite or NaN float, not an exception.
                float scaleX = this.originX / this.width;
                float scaleY = this.originY / this.height;

                // CLAMP extends the edge colours beyond the two endpoints.
                return new LinearGradient(
                        this.startX * scaleX,
                        this.startY * scaleY,
                        this.endX * scaleX,
                        this.endY * scaleY,
                        this.startColor,
                        this.endColor,
                        Shader.TileMode.CLAMP
                );

            case 2:
                // Each setter returns this, so several calls can be chained before the build case.
                this.endColor = ((Integer) args[0]).intValue();
                return this;

            case 3:
                this.endX = ((Float) args[0]).floatValue();
                return this;

            case 4:
                this.endY = ((Float) args[0]).floatValue();
                return this;

            case 5:
                this.height = ((Float) args[0]).floatValue();
                return this;

            case 6:
                this.startX = ((Float) args[0]).floatValue();
                return this;

            case 7:
                this.startY = ((Float) args[0]).floatValue();
                return this;

            case 8:
                this.width = ((Float) args[0]).floatValue();
                return this;

            case 9:
                this.startColor = ((Integer) args[0]).intValue();
                return this;

            case 10:
                this.originY = ((Float) args[0]).floatValue();
                return this;

            case 11:
                this.originX = ((Float) args[0]).floatValue();
                return this;
        }

        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handleAction(actionCode, args);
    }
}
