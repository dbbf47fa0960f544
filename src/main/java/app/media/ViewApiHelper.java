/*
 * Static one-call wrappers over View-related platform APIs: ContentInfo builders, view translation
 * requests and responses, and RenderNode render effects. Each wrapper forwards its arguments
 * unchanged.
 */
package app.media;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiHelper {
    /**
     * The body is empty, so calling this has no effect.
     */
    public static void doNothing() {
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        // source is passed through unchanged as the ContentInfo source value.
        return new ContentInfo.Builder(clip, source);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long forId) {
        return new ViewTranslationRequest.Builder(id, forId);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse response) {
        // Reads the value stored under the "android:text" key, the same key setTranslationValue
        // writes to when it builds a request.
        return response.getValue("android:text");
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Stores the value under the "android:text" key, which getTranslationValue reads back from
        // the response.
        builder.setValue("android:text", value);
    }
}
