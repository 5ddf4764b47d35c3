/*
 * Bundles many unrelated callbacks into one class: the kind field picks which behavior an instance
 * serves, and target holds the object that behavior casts and works on. It covers decoding base64
 * image data URLs, copying a stream to a file through a pooled buffer, finding native ad views
 * inside a target view, building loaders, toasting request errors, posting request results to an
 * executor, handling the reward dialog on detail screens and creating pooled workers. Callers must
 * pair each kind with a target of the type its methods cast to. A mismatch throws a
 * ClassCastException, but only when that method runs.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.i4_2;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.ListMoreActivity;
import com.ellanex.skincraft.ui.newui.DetailAddonsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.newui.DetailSkinActivityNew;
import com.ellanex.skincraft.ui.newui.ListMapActivityNew;
import com.ellanex.skincraft.ui.newui.RewardActivityNew;
import com.smaato.sdk.nativead.NativeAdView;

import cache.ByteArrayPool;
import w3.AddonsClickListener;
import detail.DetailExitListener;
import w3.DownloadTask;
import w3.MapsClickListener;
import w3.SkinClickListener;
import dialog.ActionDialog;
import dialog.DialogClickListener;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import engine.DecodeWorker;
import engine.DecodeWorkerSource;
import engine.LoadWorker;
import engine.LoadWorkerListener;
import engine.ResourceReleaseListener;
import executors.WorkExecutor;
import factories.ObjectFactory;
import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;
import holders.DecodeFactoryParams;
import keys.DigestHolder;
import keys.DigestPool;
import loader.CompositeLoaderFactory;
import loader.DataLoader;
import loader.DataUrlDecoder;
import loader.DecodingLoader;
import loader.LoaderFactory;
import model.DelegatingLoader;
import network.HandlerExecutor;
import network.LoadErrorListener;
import network.RequestError;
import network.RequestResult;
import pools.ObjectPool;
import requests.JsonRequest;
import tasks.ResponseDeliveryRunnable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

public final class AdCallbacks implements MaxAdRevenueListener, AppLovinAdDisplayListener, NativeAdView, ObjectFactory, DataUrlDecoder, LoaderFactory, FileEncoder, com.bumptech.glide.manager.RequestManagerTreeNode, LoadErrorListener, DialogClickListener {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * Cast on each call to the type the current kind needs; for example, postError and
     * postResponse need an Executor, and encode needs a ByteArrayPool.
     */
    public final Object target;

    public AdCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Accepts only strings that start with data:image and whose part before the first comma ends
     * in ;base64. For data:image/png;base64,QUJD the text QUJD is decoded. data:image/png,abc
     * passes the first two checks and is rejected by the last. A null argument throws
     * NullPointerException at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma splits the header from the payload.
        int comma = dataUrl.indexOf(',');
        if (comma == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // An empty payload after the comma gives an empty stream, not an error.
        if (dataUrl.substring(0, comma).endsWith(";base64")) {
            // Base64.decode throws IllegalArgumentException when the payload is not valid base64,
            // so every failure in this method surfaces as that exception type.
            return new ByteArrayInputStream(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    @Override
    public final TextView ctaView() {
        // Target must be the ad's root View; findViewById returns null when no cta child exists,
        // and the cast passes that null through.
        return (Button) ((View) this.target).findViewById(R.id.cta);
    }

    // Copies the stream into the file through a pooled buffer; returns false on I/O failure.
    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        // The input stream is read to its end and left open; closing it stays with the caller.
        InputStream inputStream = (InputStream) obj;
        ByteArrayPool arrayPool = (ByteArrayPool) this.target;
        // Borrows a 65536-byte array; the finally block puts it back on success and on failure
        // alike, so no path keeps it from the pool.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean encoded = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try lets a failing close count as a failed encode; the close in
            // finally then runs again on the same stream, and any exception there is ignored.
            outputStream.close();
            encoded = true;
        } catch (IOException e) {
            // Failures are logged only when the StreamEncoder tag allows DEBUG, and the caller
            // learns of them solely through the false return.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // already closed or unusable
                }
            }
            arrayPool.put(buffer);
        }
        return encoded;
    }

    @Override
    public final View iconView() {
        return (ImageView) ((View) this.target).findViewById(com.applovin.sdk.R.id.icon);
    }

    @Override
    public final View mediaView() {
        // This binding supplies no media view; privacyView, richMediaView, sponsoredView and
        // videoView likewise return null, so only the call-to-action, icon, rating, text and title
        // views are looked up.
        return null;
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
        AppLovinCustomEventBanner.a(Log.DEBUG, "Banner displayed");
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
        AppLovinCustomEventBanner.a(Log.DEBUG, "Banner dismissed");
    }

    /**
     * StartAppAdListener registers a kind 0 instance as the native loader's revenue listener; paid
     * events arrive here and nothing is done with them.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
    }

    @Override
    public final DataLoader build(CompositeLoaderFactory factory) {
        // Kind 13 wraps target in a DecodingLoader with the argument 1. Every other kind, such as
        // the kind 12 instance made by the int constructor, wraps it in a DelegatingLoader. Both
        // cases need target to be an AdCallbacks.
        switch (this.kind) {
            case 13:
                return new DecodingLoader((AdCallbacks) this.target, 1);
            default:
                return new DelegatingLoader((AdCallbacks) this.target);
        }
    }

    @Override
    public final View privacyView() {
        return null;
    }

    @Override
    public final View ratingView() {
        return (RatingBar) ((View) this.target).findViewById(R.id.rating);
    }

    @Override
    public final View richMediaView() {
        return null;
    }

    @Override
    public final TextView sponsoredView() {
        return null;
    }

    @Override
    public final TextView textView() {
        // textView and titleView look up ids from the AppLovin SDK resources, unlike ctaView and
        // ratingView, which use the app's own ids.
        return ((View) this.target).findViewById(com.applovin.sdk.R.id.text);
    }

    @Override
    public final TextView titleView() {
        return ((View) this.target).findViewById(com.applovin.sdk.R.id.title);
    }

    @Override
    public final void showLoadError(RequestError error) {
        // Kinds 19 to 22 select the screen that shows the toast. Any other kind treats `target` as
        // a ListMapActivityNew.
        switch (this.kind) {
            default:
                // The message is the word Error joined to error.toString() with no space between
                // them.
                Toast.makeText(((ListMapActivityNew) this.target), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 22:
                Toast.makeText((ListMoreActivity) this.target, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 21:
                Toast.makeText(((SkinsFragment) this.target).getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 20:
                Toast.makeText(((MapsFragment) this.target).getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 19:
                Toast.makeText(((AddonsFragment) this.target).getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only kinds 17 and 18 add the target fragment, giving for instance
        // AdCallbacks@1b2c3d{fragment=...}; all other kinds return Object.toString unchanged.
        switch (this.kind) {
            default:
                sb.append(super.toString());
                break;
            case 17:
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((com.bumptech.glide.manager.RequestManagerFragment) this.target);
                sb.append("}");
                break;
            case 18:
                sb.append(super.toString());
                sb.append("{fragment=");
                sb.append((com.bumptech.glide.manager.SupportRequestManagerFragment) this.target);
                sb.append("}");
                break;
        }
        return sb.toString();
    }

    @Override
    public final View videoView() {
        return null;
    }

    /**
     * Marks the request with post-error and queues delivery of a RequestResult holding the error,
     * with no follow-up runnable, on the target executor. Unlike postResponse, it leaves
     * responseDelivered untouched.
     */
    public final void postError(JsonRequest jsonRequest, RequestError error) {
        jsonRequest.addMarker("post-error");
        ((Executor) this.target).execute(new ResponseDeliveryRunnable(jsonRequest, new RequestResult(error), null, 10, 0));
    }

    public final void postResponse(JsonRequest jsonRequest, RequestResult result, Runnable runnable) {
        // The flag is set under the request's own lock and before the delivery is queued, so a
        // reader holding that lock sees the request as delivered once this method has run.
        synchronized (jsonRequest.lock) {
            jsonRequest.responseDelivered = true;
        }
        jsonRequest.addMarker("post-response");
        ((Executor) this.target).execute(new ResponseDeliveryRunnable(jsonRequest, result, runnable, 10, 0));
    }

    /**
     * Kind 14 owns a DigestPool built with this instance as its factory. createWorker has no case
     * for 14, so it yields SHA-256 DigestHolder objects.
     */
    public AdCallbacks() {
        this.kind = 14;
        this.target = new DigestPool(this);
    }

    /**
     * Kind 4 wraps the handler so postError and postResponse can use it as their Executor.
     */
    public AdCallbacks(Handler handler) {
        this.kind = 4;
        this.target = new HandlerExecutor(handler);
    }

    /**
     * Kind 16 holds a fresh kind 14 instance with its digest pool. Any other kind holds a kind 12
     * instance whose target is this object, and that inner instance's build returns a
     * DelegatingLoader around it.
     */
    public AdCallbacks(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.target = new AdCallbacks();
                return;
            default:
                this.target = new AdCallbacks(this, 12);
                return;
        }
    }

    @Override
    public final void onRewardClaimed(ActionDialog dialog) {
        // Kinds 24, 26 and the default close the dialog and start RewardActivityNew from the
        // detail screen tied to the target listener. Only after that do they finish that screen.
        // Kinds 25 and 27 only finish a screen and leave the dialog as it is.
        switch (this.kind) {
            case 24:
                dialog.dismiss();
                AddonsClickListener addonsClickListener = (AddonsClickListener) this.target;
                Intent intent = new Intent(addonsClickListener.activity, RewardActivityNew.class);
                DetailAddonsActivityNew detailAddonsActivityNew = addonsClickListener.activity;
                detailAddonsActivityNew.startActivity(intent);
                detailAddonsActivityNew.finish();
                return;
            case 25:
                DetailExitListener exitListener = (DetailExitListener) ((androidx.activity.e_2) this.target).c;
                exitListener.activity.finish();
                return;
            case 26:
                dialog.dismiss();
                MapsClickListener mapsClickListener = (MapsClickListener) this.target;
                Intent intent2 = new Intent(mapsClickListener.activity, RewardActivityNew.class);
                DetailMapsActivityNew detailMapsActivityNew = mapsClickListener.activity;
                detailMapsActivityNew.startActivity(intent2);
                detailMapsActivityNew.finish();
                return;
            case 27:
                ((DetailMapsActivityNew) ((DownloadTask) this.target).activity).finish();
                return;
            default:
                dialog.dismiss();
                SkinClickListener skinClickListener = (SkinClickListener) this.target;
                Intent intent3 = new Intent(skinClickListener.activity, RewardActivityNew.class);
                DetailSkinActivityNew detailSkinActivityNew = skinClickListener.activity;
                detailSkinActivityNew.startActivity(intent3);
                detailSkinActivityNew.finish();
                return;
        }
    }

    @Override
    public final Object createWorker() {
        switch (this.kind) {
            case 6:
                DecodeFactoryParams params = (DecodeFactoryParams) this.target;
                return new DecodeWorker((DecodeWorkerSource) params.workerSource, (ObjectPool) params.workerPool);
            case 7:
                i4_2 config = (i4_2) this.target;
                return new LoadWorker((WorkExecutor) config.a, (WorkExecutor) config.b, (WorkExecutor) config.c, (WorkExecutor) config.d, (LoadWorkerListener) config.e, (ResourceReleaseListener) config.f, (ObjectPool) config.g);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // SHA-256 is a required MessageDigest algorithm on Java platforms, so wrapping
                    // the exception in an unchecked one is only a fallback.
                    throw new RuntimeException(e);
                }
        }
    }
}
