/*
 * Static helpers for logging, debug toasts, launching view, dial and email intents, and AES-GCM
 * encryption whose key and IV are kept in the AppGlobal shared preferences. encryptData makes a
 * fresh key and IV, encrypts through encrypt, and stores both under fixed preference names.
 * decrypt reads that pair back, so it can only open the latest output of encryptData.
 * decryptUserCode turns a string of hex pairs into characters. debugToast and the tagged log run
 * only when BuildConfig.DEBUG is set, while the one-argument log and both logP overloads write in
 * every build.
 */
package com.nordalio.xpresso.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nordalio.xpresso.BuildConfig;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Utils {
    /**
     * Writes in chunks of at most 4000 characters by logging the first 4000 and recursing on the
     * rest; a 9000-character message is written as 4000, 4000 and 1000.
     */
    public static void log(String msg){
        if(msg.length() > 4000) {
            Log.d("AppLog",msg.substring(0, 4000));
            log(msg.substring(4000));
        }
        else
            Log.d("AppLog",msg);
    }
    public static void log(String tag, String msg){
        if(BuildConfig.DEBUG){
            if(msg.length() > 4000) {
                Log.d(tag,msg.substring(0, 4000));
                // The remainder goes through the one-argument overload, so every chunk after the
                // first is logged under AppLog rather than the given tag.
                log(msg.substring(4000));
            }
            else
                Log.d(tag,msg);
        }

    }
    public static void debugToast(Context ctx,String msg){
        if(BuildConfig.DEBUG){
            Toast.makeText(ctx, "debug: "+msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Writes at info level in every build, whereas the tagged log is skipped outside debug builds.
     */
    public static void logP(String tag, String msg){
        Log.i(tag,msg);

    }
    public static void logP(String msg){
        Log.i("AppLog",msg);
    }

    public static void openUrl(Context ctx,String url) {
        if(url.startsWith("https://")||url.startsWith("http://")) {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            ctx.startActivity(intent);
        }else {
            if(BuildConfig.DEBUG){
                Toast.makeText(ctx, "Invalid Url", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds a tel: URI and launches it with ACTION_VIEW; any failure, such as no app handling the
     * URI, is printed rather than thrown.
     */
    public static void openPhoneDialer(Context ctx, String number){
        try {
            Uri numbr = Uri.parse("tel:"+number);
            Intent intent = new Intent(Intent.ACTION_VIEW, numbr);
            ctx.startActivity(intent);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, while the
     * recipients and subject travel as extras; a launch failure is logged, not thrown.
     */
    public static void composeEmail(Context ctx,String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            log("composeEmail error "+e.getMessage());
        }
    }

    /**
     * The key size is in bits and the tag and IV lengths are in bytes; the tag length is
     * multiplied by 8 where GCMParameterSpec expects bits.
     */
    public static final int AES_KEY_SIZE = 256;
    public static final int GCM_TAG_LENGTH = 16;
    public static final int GCM_IV_LENGTH = 12;
    /**
     * Each call generates a new key and IV and overwrites the stored pair, so ciphertexts from
     * earlier calls can no longer be opened by decrypt.
     */
    public static byte[] encryptData(String data) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(AES_KEY_SIZE);
        SecretKey secretKey = keyGenerator.generateKey();
        String base64Key = "";
        // java.util.Base64 exists only from API 26, so older devices use android.util.Base64 with
        // DEFAULT flags; decrypt follows the same branch when it decodes the key.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
             base64Key = Base64.getEncoder().encodeToString(secretKey.getEncoded());
        }else{
             base64Key = android.util.Base64.encodeToString(secretKey.getEncoded(), android.util.Base64.DEFAULT);
        }


        byte[] iv = new byte[GCM_IV_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);

        // Both getBytes here and new String in decrypt use the platform default charset. The
        // result holds the ciphertext followed by the 16-byte tag, so a 5-byte input returns 21
        // bytes.
        byte[] ciphertext = encrypt(data.getBytes(), secretKey, iv);
        // Saving key into shared prefrences
        SharedPreferences accesstoken_preferences = AppGlobal.getXpresso_data();
        SharedPreferences.Editor editor=accesstoken_preferences.edit();
        editor.putString("MyObjectkey",base64Key);
        Gson gson = new Gson();
        // Gson writes the IV as a JSON number array, so bytes 1 and -2 become [1,-2]; decrypt
        // parses it back with fromJson into byte[].
        String jsonText = gson.toJson(iv);
        editor.putString("MyObjectiv",jsonText);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later decrypt in the same process sees the new key and IV.
        editor.apply();
        return ciphertext;
    }

    /**
     * Encrypts with AES/GCM/NoPadding and a 128-bit tag under the caller's key and IV; encryptData
     * passes a fresh random 12-byte IV.
     */
    public static byte[] encrypt(byte[] plaintext, SecretKey key, byte[] IV) throws Exception {
        // Get Cipher Instance
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Create SecretKeySpec
        SecretKeySpec keySpec = new SecretKeySpec(key.getEncoded(), "AES");
        // Create GCMParameterSpec
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, IV);
        // Initialize Cipher for ENCRYPT_MODE
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, gcmParameterSpec);
        // Perform Encryption
        return cipher.doFinal(plaintext);
    }

    /**
     * Expects data to be a byte[] ciphertext in Gson's JSON array form and opens it with the key
     * and IV last stored by encryptData. A different key or IV, or altered ciphertext, makes
     * doFinal throw because the GCM tag check fails.
     */
    public static String decrypt(String data) throws Exception{

        byte[] IV;
        byte[] ciphertext;
        SecretKey key=null;


        // reading the stored key fails with an exception if it is missing or malformed
        try{
            SharedPreferences accesstoken_preferences = AppGlobal.getXpresso_data();
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                byte[] encodedKey = Base64.getDecoder().decode(accesstoken_preferences.getString("MyObjectkey", ""));
                key = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
            }else{
                byte[] encodedKey = android.util.Base64.decode(accesstoken_preferences.getString("MyObjectkey", ""), android.util.Base64.DEFAULT);
                key = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
            }
        }
        catch (Exception e){
            // Any decoding failure is rethrown with its cause, so the caller sees a single message
            // for a missing or unreadable key.
            throw new Exception("Stored key could not be read", e);
        }

        // Decrypt the data with the stored secret key
        SharedPreferences shares = AppGlobal.getXpresso_data();
        Gson gson = new Gson();
        String feed = shares.getString("MyObjectiv", "");
        IV =  gson.fromJson(feed,byte[].class);

        ciphertext = gson.fromJson(data,byte[].class);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec keySpec = new SecretKeySpec(key.getEncoded(), "AES");
        // Create GCMParameterSpec
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, IV);

        cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmParameterSpec);
        byte[] plaintext = cipher.doFinal(ciphertext);
        return  new String(plaintext);
    }


    public static String decryptUserCode(String encoded){

        String newtext = new String();
        char [] chars = encoded.toCharArray();
        // Reads two characters at a time as one hex byte, so "4142" becomes "AB". An odd-length
        // input throws ArrayIndexOutOfBoundsException on the last pair, and a non-hex pair throws
        // NumberFormatException.
        for(int i=0;i<chars.length;i+=2){

            newtext += (char)Integer.parseInt(""+chars[i]+chars[i+1],16);
        }
        return newtext;
    }
}
