/*
 * Captures a live photo with the device camera, previews it and uploads it as Base64 text through
 * the shared MainViewModel. The capture button has two roles. While it carries the capture label,
 * it checks permissions and launches the camera with request code 1. After a photo is processed
 * its label becomes "Upload", and the next tap sends imageData instead. onActivityResult loads the
 * saved photo, applies the EXIF rotation and passes it to getBytesFromBitmap, which fills
 * imageData; getResponse then handles the server reply by tag.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentAddliveimageBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLiveImageFragment extends Fragment implements ApiDataInterface
{
    /**
     * Base64 JPEG of the latest capture. It is emptied whenever a recapture starts and filled
     * later by the runnable posted in getBytesFromBitmap.
     */
    private String imageData = "";
    private FragmentAddliveimageBinding binding;
    private MainViewModel vm;
    /**
     * Resized image that the posted encoding runnable compresses.
     */
    private Bitmap bitmap1;
    /**
     * JPEG bytes produced by that runnable and used as the source of imageData.
     */
    private byte[] data;
    /**
     * Absolute path of the temp file created for the camera on API 24 and later. onActivityResult
     * reads the photo from here, and the value survives recreation through the saved instance
     * state.
     */
    private String imageFilePathparse;
    private ProgressDialog dialog;

    public AddLiveImageFragment()
    {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = FragmentAddliveimageBinding.inflate(inflater, container, false);
        // Activity-scoped, so this is the same instance that any other code using this activity's
        // provider receives, and it outlives this fragment.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        bindEvent();

        // In recapture mode the screen is reset and the camera is launched at once. These are the
        // same steps the recapture button runs, without waiting for a tap.
        if (vm.RECAPTURE.equalsIgnoreCase(getResources().getString(R.string.recapture)))
        {
            imageData = "";
            binding.addImage.setImageResource(R.color.white);
            binding.captureImage.setText(R.string.capture);
            binding.reCaptureImage.setVisibility(View.GONE);

            if (binding.captureImage.getText().equals(getResources().getString(R.string.capture)))
            {

                int camera_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                int writestorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int readstorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // All three permissions must be granted. Otherwise they are requested together
                // with code 121, and the camera is launched from onRequestPermissionsResult
                // instead.
                if (camera_per == PackageManager.PERMISSION_GRANTED && writestorage_per == PackageManager.PERMISSION_GRANTED && readstorage_per == PackageManager.PERMISSION_GRANTED)
                {
                    File f;

                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        try
                        {
                            f = createImageFile();
                            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(requireActivity(),
                                            getString(R.string.provider_authority),
                                            f));
                        } catch (IOException e)
                        {
                            Log.e("err", e.getMessage());
                            // If the temp file cannot be created, the view is returned without
                            // starting the camera.
                            return binding.getRoot();
                        }
                    } else
                    {
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tep.JPEG")));
                    }
                    // Request code 1 is the only code onActivityResult handles.
                    startActivityForResult(camera_intent, 1);

                } else
                {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 121);

                }
            }

        }


        return binding.getRoot();
    }

    private void bindEvent()
    {


        // Before the listeners are set, a dialog with the ops remarks and the rejection date is
        // shown whenever either stored value contains its marker text.
        if (vm.MSG.contains("msg") || vm.REJECTED_DATE.contains("rejectdate"))
        {
            AppUtilities.showMessageDialog(getActivity(), "Live Image has been rejected with below remarks.\n" + "Ops Remarks : " + vm.MSG + "\n" + "Rejected Date : " + vm.REJECTED_DATE);
        }
        binding.reCaptureImage.setOnClickListener(v ->
        {

            // Clearing imageData and restoring the capture label means the next tap on the capture
            // button launches the camera again instead of uploading the old photo.
            imageData = "";
            binding.addImage.setImageResource(R.color.white);
            binding.captureImage.setText(R.string.capture);
            binding.reCaptureImage.setVisibility(View.GONE);

            if (binding.captureImage.getText().equals(getResources().getString(R.string.capture)))
            {
                int camera_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                int writestorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int readstorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (camera_per == PackageManager.PERMISSION_GRANTED && writestorage_per == PackageManager.PERMISSION_GRANTED && readstorage_per == PackageManager.PERMISSION_GRANTED)
                {
                    File f;

                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        try
                        {
                            f = createImageFile();
                            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(requireActivity(),
                                            getString(R.string.provider_authority),
                                            f));
                        } catch (IOException e)
                        {
                            Log.e("err", e.getMessage());
                            return;
                        }
                    } else
                    {
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tep.JPEG")));
                    }
                    startActivityForResult(camera_intent, 1);

                } else
                {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 121);

                }
            }
        });

        binding.captureImage.setOnClickListener(v ->
        {
            // The button label selects the action. The capture string launches the camera; any
            // other label, such as the "Upload" set after a capture, uploads imageData.
            if (binding.captureImage.getText().equals(getResources().getString(R.string.capture)))
            {
                int camera_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                int writestorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                int readstorage_per = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (camera_per == PackageManager.PERMISSION_GRANTED && writestorage_per == PackageManager.PERMISSION_GRANTED && readstorage_per == PackageManager.PERMISSION_GRANTED)
                {
                    File f;

                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        try
                        {
                            f = createImageFile();
                            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(requireActivity(),
                                            getString(R.string.provider_authority),
                                            f));
                        } catch (IOException e)
                        {
                            Log.e("err", e.getMessage());
                            return;
                        }
                    } else
                    {
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tep.JPEG")));
                    }
                    startActivityForResult(camera_intent, 1);

                } else
                {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 121);

                }
            } else
            {
                AddLiveImage();
            }
        });

    }

    private void AddLiveImage()
    {
        try
        {
            // With no network a message is shown and nothing is sent. The progress dialog appears
            // only when the request is actually made.
            if (!AppUtilities.isNetworkConnected(getActivity()))
            {
                AppUtilities.showMessageDialog(getActivity(), this.getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else
            {
                progressVisible();
                // The reply arrives in getResponse under GET_ADDLIVEIMAGE_TAG, which hides the
                // progress dialog.
                vm.AddLiveImage(AppGlobal.userData.UserCode, imageData, AppGlobal.getApiMethods().GET_ADDLIVEIMAGE_TAG, this);
            }

        } catch (Exception e)
        {
            // Hides the dialog when the call throws before any reply could do so.
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    private File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // At 14:05:09, for example, the prefix ends in _140509_. createTempFile then appends its
        // own unique digits and .jpg, so two captures in the same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Recorded before returning so onActivityResult can find the photo; onSaveInstanceState
        // also stores it.
        imageFilePathparse = image.getAbsolutePath();
        return image;
    }


    /**
     * Scales so the longer side equals maxSize, keeping the aspect ratio and enlarging smaller
     * images too. For example, 4000x3000 with maxSize 2000 gives a ratio of 1.33, so width 2000
     * and height 1500; 3000x4000 gives height 2000 and width 1500; a square gets maxSize on both
     * sides. Only the scaled bitmap is returned.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize)
    {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1)
        {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else
        {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(image, width, height, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return resizedBitmap;
    }


    public void getBytesFromBitmap(Bitmap bitmap)
    {
        // 2000 caps the longer side, so a 4000x3000 photo is encoded at 2000x1500.
        Bitmap resize = getResizedBitmap(bitmap, 2000);

        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        bitmap1 = resize;
        // Compression and Base64 encoding are posted to the main thread's queue. imageData is
        // therefore set only after the current main-thread work, including the rest of
        // onActivityResult, has finished.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                data = stream.toByteArray();

                // NO_WRAP keeps the Base64 text on one line, with no newline characters inside the
                // upload payload.
                imageData = Base64.encodeToString(data, Base64.NO_WRAP);

            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Scales bmp to newWidth by newHeight with a matrix, then passes the result through
     * scaleBitmap. The final size comes from scaleBitmap, and the requested size only sets the
     * aspect ratio. The argument order is height before width.
     */
    public Bitmap get_Resized_Bitmap(Bitmap bmp, int newHeight, int newWidth)
    {

        int width = bmp.getWidth();

        int height = bmp.getHeight();

        float scaleWidth = ((float) newWidth) / width;

        float scaleHeight = ((float) newHeight) / height;

// CREATE A MATRIX FOR THE MANIPULATION

        Matrix matrix = new Matrix();

// RESIZE THE BITMAP

        matrix.postScale(scaleWidth, scaleHeight);

// "RECREATE" THE NEW BITMAP

        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);

        resizedBitmap = scaleBitmap(resizedBitmap);


        return resizedBitmap;

    }


    /**
     * Fixes the longer side at boundPixel and scales the other side to keep the ratio. For
     * example, 1000x500 gives a ratio of 1000/36000, so width 36000 and height 500 divided by that
     * ratio, 18000; a square becomes 36000x36000.
     */
    private Bitmap scaleBitmap(Bitmap bm)
    {

        int width = bm.getWidth();
        int height = bm.getHeight();

        int boundPixel = 36000;

        Log.v("Pictures", "Width and height are " + width + "--" + height);

        if (width > height)
        {
            // landscape
            float ratio = width / (float) boundPixel;
            width = boundPixel;
            height = (int) (height / ratio);

        } else if (height > width)
        {
            // portrait
            float ratio = height / (float) boundPixel;
            height = boundPixel;
            width = (int) (width / ratio);
        } else
        {
            // square
            height = boundPixel;
            width = boundPixel;
        }


        Log.v("Pictures", "after scaling Width and height are " + width + "--" + height);
        bm = Bitmap.createScaledBitmap(bm, width, height, true);
        return bm;

    }

    /**
     * Rotates the whole source by angle degrees with filtering; for 90 or 270 degrees the returned
     * bitmap has width and height swapped.
     */
    public static Bitmap rotateImage(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The dialog is created once and reused, and each call shows it again with the same text.
     */
    public void progressVisible()
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }

    }

    public void submitTransaction()
    {

    }

    @Override
    public void getResponse(String tag, String res)
    {
        Utils.log("tag " + tag + ", res " + res);
        // The dialog is hidden before any branch, so every reply, including errors, ends the wait.
        progressGone();
        // A reply containing "Error: " is shown as it is and not parsed as JSON.
        if (res.contains("Error: "))
        {
            AppUtilities.showMessageDialog(getActivity(), res);
        } else
        {
            try
            {
                JSONArray ja = new JSONArray(res);
                if (ja.length() == 0)
                {
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                } else
                {
                    JSONObject jo = ja.getJSONObject(0);

                    if (tag.equals(AppGlobal.getApiMethods().GET_ADDLIVEIMAGE_TAG))
                    {
                        // Status "F" keeps the user on this screen with the server's description;
                        // any other status is treated as success.
                        if (jo.get("Status").toString().equals("F"))
                        {
                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                        }
                        else
                        {
                            Utils.log("helllooo   " + jo.get("Description").toString());

                            // code comes here after successful response of add live image api
                            AppUtilities.showMessageDialog(getActivity(), jo.get("Description").toString());
                            // After a success the message is shown and the activity is asked to go
                            // back, leaving this screen.
                            getActivity().onBackPressed();
                        }
                    }
                }
            } catch (JSONException e)
            {
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }


    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            // Restores the camera file path when the fragment is recreated, for example after the
            // system ends the process while the camera app is open, so onActivityResult can still
            // load the photo.
            imageFilePathparse = savedInstanceState.getString("imageFilePathparse");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putString("imageFilePathparse", imageFilePathparse);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case 121:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // Only grantResults[0], which belongs to the camera permission listed first in
                    // the request, decides whether the camera is launched. The launch steps then
                    // match those in bindEvent.
                    Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        try
                        {
                            File f = createImageFile();
                            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(requireActivity(),
                                            getString(R.string.provider_authority),
                                            f));
                        } catch (IOException e)
                        {
                            Log.e("err", e.getMessage());
                            return;
                        }
                    } else
                    {
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "tep.JPEG")));
                    }
                    startActivityForResult(camera_intent, 1);
                } else
                {
                    AppUtilities.showMessageDialog(getActivity(), "Permission denied by user!!! Kindly give permission from setting.");
                }
                return;
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK && requestCode == 1)
        {
            // Below API 24 the photo was written to tep.JPEG in the app pictures folder; from API
            // 24 on it is at imageFilePathparse.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {


                File f = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString());
                // mkdirs makes sure the folder exists, so listFiles returns an array instead of
                // null.
                f.mkdirs();
                // Searches the app pictures folder for a name containing "tep.JPEG". If none
                // matches, f stays the directory itself.
                for (File temp : f.listFiles())
                {
                    if (temp.getName().contains("tep.JPEG"))
                    {
                        f = temp;
                        break;

                    }
                }
                try
                {

                    Bitmap bitmap;

                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

                    bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), bitmapOptions);

                    // A full-quality copy of the decoded, not yet rotated photo is saved under a
                    // millisecond timestamp name in a folder on shared external storage.
                    String path = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                    new File(path).mkdirs();
                    OutputStream fOut = null;
                    File file = new File(path, String.valueOf(System.currentTimeMillis()) + ".JPEG");
                    try
                    {
                        fOut = new FileOutputStream(file);

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        Log.e("size1", "" + bitmap.getByteCount());

                        try
                        {
                            ExifInterface exif = new ExifInterface(f.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            Log.d("EXIF", "Exif: " + orientation);
                            Matrix matrix = new Matrix();
                            // EXIF orientation values 6, 3 and 8 mean the image must be turned 90,
                            // 180 and 270 degrees. Any other value leaves the matrix as identity,
                            // so createBitmap yields an unrotated image.
                            if (orientation == 6)
                            {
                                matrix.postRotate(90);
                            } else if (orientation == 3)
                            {
                                matrix.postRotate(180);
                            } else if (orientation == 8)
                            {
                                matrix.postRotate(270);
                            }
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
                        } catch (Exception e)
                        {
                        }

                        // If reading EXIF fails, the exception is dropped and the unrotated bitmap
                        // is used.
                        getBytesFromBitmap(bitmap);
                        binding.addImage.setImageBitmap(bitmap);
                        // Changing the label makes the capture button upload on its next tap.
                        binding.captureImage.setText("Upload");
                        binding.reCaptureImage.setVisibility(View.VISIBLE);
                        // The stream is flushed and closed here and closed again in finally, which
                        // covers the paths where an exception skips these lines.
                        fOut.flush();
                        fOut.close();

                    } catch (FileNotFoundException e1)
                    {
                        AppUtilities.showErrorDialog(getActivity(), e1);
                    } catch (IOException e)
                    {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    } catch (Exception ex)
                    {
                        AppUtilities.showErrorDialog(getActivity(), ex);
                    } finally
                    {
                        // The captured file is deleted once processed; from here on, only the
                        // in-memory bitmap is used.
                        f.delete();
                        if (fOut != null)
                        {
                            try
                            {
                                fOut.close();
                            } catch (IOException ignored)
                            {
                            }
                        }
                    }
                } catch (Exception e)
                {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            } else
            {
                File file = new File(imageFilePathparse);
                Bitmap bitmap;
                try
                {
                    // Reads the photo through the content resolver from the file URI of the saved
                    // path. An IOException, such as a missing file, shows an error and leaves the
                    // screen unchanged.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));


                    try
                    {
                        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        Log.d("EXIF", "Exif: " + orientation);
                        Matrix matrix = new Matrix();
                        if (orientation == 6)
                        {
                            matrix.postRotate(90);
                        } else if (orientation == 3)
                        {
                            matrix.postRotate(180);
                        } else if (orientation == 8)
                        {
                            matrix.postRotate(270);
                        }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
                    } catch (Exception e)
                    {
                    }

                    // Follows the same order as the older-version path: encode, preview, then
                    // switch the button to Upload and show recapture.
                    getBytesFromBitmap(bitmap);
                    binding.addImage.setImageBitmap(bitmap);

                    binding.captureImage.setText("Upload");
                    binding.reCaptureImage.setVisibility(View.VISIBLE);
                } catch (IOException e)
                {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
        // super is called for every result, including other request codes and cancelled captures,
        // which this method otherwise ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // Logs, then hands off to the normal fragment teardown.
        Utils.log("vm cleared");
        super.onDestroy();
    }


}
