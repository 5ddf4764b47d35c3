/*
 * Downloads a map file on a background thread while a horizontal progress dialog on the activity
 * shows the percentage, then reports or installs the result. The mode chosen at construction picks
 * the target: 0 saves a zip into the newer map screen's download folder, 1 writes to that screen's
 * map file path and installs it, and any other value does the same for the older map screen.
 * AsyncTask drives the order: onPreExecute creates the dialog, doInBackground runs downloadFile,
 * onProgressUpdate forwards percentages to updateProgress, and onPostExecute calls
 * showDownloadResult. The outcome travels between threads in the result field as "true" or
 * "false", and a successful run takes 200 coins and saves the new balance.
 */
package w3;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellanex.militaryskinforminecraft.R;
import com.ellanex.skincraft.ui.newui.DetailMapsActivityNew;
import com.ellanex.skincraft.ui.old.DetailMapsActivity;

import g2.InfoDialog;

import app.ads.AdCallbacks;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import x8.ContentData;

import z3.AppState;

public final class DownloadTask extends AsyncTask {
    /**
     * Also decides which class the activity field is cast to. A mode of 0 or 1 needs a
     * DetailMapsActivityNew and any other value a DetailMapsActivity, or the casts throw
     * ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * Written by downloadFile on the worker thread and read by showDownloadResult on the main
     * thread; only the text "true", with case ignored, counts as success.
     */
    public String result = "";

    public DownloadTask(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only urls[0] is used. The first connection is opened just to read the content length; the
     * bytes themselves come from a second stream opened with url.openStream().
     */
    public final void downloadFile(String... urls) {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length, and in that
                    // case no progress is published during the copy.
                    int contentLength = connection.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(((DetailMapsActivityNew) activity).downloadDir + "/" + ContentData.mapName + ".zip");
                    // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends
                    // the loop.
                    byte[] buffer = new byte[1024];
                    long downloaded = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        downloaded += read;
                        // The product uses long arithmetic so large files do not overflow int. For
                        // example, with a length of 2048 and 1024 bytes read, 1024 * 100 / 2048
                        // gives 50, published as the string "50".
                        if (contentLength > 0) publishProgress(new String[]{"" + (int) (downloaded * 100L / contentLength)});
                        output.write(buffer, 0, read);
                    }
                    output.close();
                    input.close();
                    // Set only after both streams are closed. Any exception while opening,
                    // reading, writing or closing lands in the catch and marks the download as
                    // failed.
                    result = "true";
                    return;
                } catch (Exception e) {
                    result = "false";
                }
                return;
            case 1:
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int contentLength = connection.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Unlike mode 0, the destination is the activity's mapFilePath, which
                    // prepareMap and installMap then work on in showDownloadResult.
                    OutputStream output = new FileOutputStream(((DetailMapsActivityNew) activity).mapFilePath);
                    byte[] buffer = new byte[1024];
                    long downloaded = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        downloaded += read;
                        if (contentLength > 0) {
                            String[] progressValues = new String[1];
                            progressValues[0] = "" + (int) (downloaded * 100L / contentLength);
                            publishProgress(progressValues);
                        }
                        output.write(buffer, 0, read);
                    }
                    output.close();
                    input.close();
                    result = "true";
                    return;
                } catch (Exception e) {
                    result = "false";
                }
                return;
            default:
                try {
                    URL url = new URL(urls[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int contentLength = connection.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Same copy loop as mode 1, but it writes to the map file path of the older
                    // map screen class.
                    OutputStream output = new FileOutputStream(((DetailMapsActivity) activity).mapFilePath);
                    byte[] buffer = new byte[1024];
                    long downloaded = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        downloaded += read;
                        if (contentLength > 0) {
                            String[] progressValues = new String[1];
                            progressValues[0] = new StringBuilder().append("").append((int) (downloaded * 100L / contentLength)).toString();
                            publishProgress(progressValues);
                        }
                        output.write(buffer, 0, read);
                    }
                    output.close();
                    input.close();
                    result = "true";
                    return;
                } catch (Exception e) {
                    result = "false";
                }
                return;
        }
    }

    /**
     * Runs on the main thread after the download. Every mode first dismisses the progress dialog
     * made in onPreExecute, and when result is not "true" nothing else happens.
     */
    public final void showDownloadResult() {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    DetailMapsActivityNew mapsActivity = (DetailMapsActivityNew) activity;
                    mapsActivity.progressDialog.dismiss();
                    if (result.equalsIgnoreCase("true")) {
                        InfoDialog dialog = new InfoDialog(mapsActivity);
                        dialog.setTitleText(mapsActivity.getString(R.string.download_succes));
                        dialog.setDescriptionText(mapsActivity.getString(R.string.download_succes_description)
                                + mapsActivity.getString(com.ironsource.sdk.mediation.R.string.app_name));
                        dialog.setButtonText(mapsActivity.getString(R.string.close));
                        dialog.callback = new AdCallbacks(this, 27);
                        dialog.show();
                        // Coins are taken only after a successful download. The new balance is
                        // mirrored to the "Settings" preferences under key "id", and apply writes
                        // it asynchronously.
                        AppState.coins -= 200;
                        SharedPreferences.Editor editor = mapsActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                        editor.putInt("id", AppState.coins);
                        editor.apply();
                    }
                    return;
                }
            case 1:
                ((DetailMapsActivityNew) activity).progressDialog.dismiss();
                if (result.equalsIgnoreCase("true")) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((DetailMapsActivityNew) activity).prepareMap();
                        DetailMapsActivityNew.installMap((DetailMapsActivityNew) activity);
                        AppState.coins -= 200;
                        SharedPreferences.Editor editor = ((DetailMapsActivityNew) activity).getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                        editor.putInt("id", AppState.coins);
                        editor.apply();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, activity.getString(R.string.failed_install), Toast.LENGTH_LONG).show();
                    }
                }
                return;
            default:
                ((DetailMapsActivity) activity).progressDialog.dismiss();
                if (result.equalsIgnoreCase("true")) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((DetailMapsActivity) activity).prepareMap();
                        DetailMapsActivity.installMap((DetailMapsActivity) activity);
                        AppState.coins -= 200;
                        SharedPreferences.Editor editor = ((DetailMapsActivity) activity).getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
                        editor.putInt("id", AppState.coins);
                        editor.apply();
                        // Only this mode also confirms the save with a toast naming the app.
                        Toast.makeText((DetailMapsActivity) activity,
                                "Save Success to Folder" + ((DetailMapsActivity) activity).getString(com.ironsource.sdk.mediation.R.string.app_name), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, activity.getString(R.string.failed_install), Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }

    /**
     * Receives the percentage published by downloadFile. This task publishes only decimal integer
     * strings, so values[0] parses cleanly into the 0 to 100 range of the dialog.
     */
    public final void updateProgress(String... values) {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    Log.d("ANDRO_ASYNC", values[0]);
                    ((DetailMapsActivityNew) activity).progressDialog.setProgress(Integer.parseInt(values[0]));
                    return;
                }
            case 1:
                {
                    Log.d("ANDRO_ASYNC", values[0]);
                    ((DetailMapsActivityNew) activity).progressDialog.setProgress(Integer.parseInt(values[0]));
                    return;
                }
            default:
                {
                    Log.d("ANDRO_ASYNC", values[0]);
                    ((DetailMapsActivity) activity).progressDialog.setProgress(Integer.parseInt(values[0]));
                    return;
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                downloadFile((String[]) params);
                return null;
            case 1:
                downloadFile((String[]) params);
                return null;
            default:
                downloadFile((String[]) params);
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                {
                    String value = (String) result;
                    showDownloadResult();
                    return;
                }
            case 1:
                {
                    String value = (String) result;
                    showDownloadResult();
                    return;
                }
            default:
                {
                    String value = (String) result;
                    showDownloadResult();
                    return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    super.onPreExecute();
                    DetailMapsActivityNew mapsActivity = (DetailMapsActivityNew) activity;
                    (mapsActivity.progressDialog = new ProgressDialog(mapsActivity)).setMessage(mapsActivity.getString(R.string.loading_download));
                    mapsActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mapsActivity.progressDialog.setCancelable(false);
                    mapsActivity.progressDialog.show();
                    return;
                }
            case 1:
                {
                    super.onPreExecute();
                    DetailMapsActivityNew mapsActivity = (DetailMapsActivityNew) activity;
                    (mapsActivity.progressDialog = new ProgressDialog(mapsActivity)).setMessage(mapsActivity.getString(R.string.loading_download));
                    mapsActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mapsActivity.progressDialog.setCancelable(false);
                    mapsActivity.progressDialog.show();
                    return;
                }
            default:
                {
                    super.onPreExecute();
                    DetailMapsActivity mapActivity = (DetailMapsActivity) activity;
                    (mapActivity.progressDialog = new ProgressDialog(mapActivity)).setMessage("Downloading...");
                    mapActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mapActivity.progressDialog.setCancelable(false);
                    mapActivity.progressDialog.show();
                    return;
                }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0:
                updateProgress((String[]) values);
                return;
            case 1:
                updateProgress((String[]) values);
                return;
            default:
                updateProgress((String[]) values);
                return;
        }
    }
}
