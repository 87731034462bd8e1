/*
 * Sends blocking HTTP GET and POST requests and returns just the first line of the response body,
 * or null if an exception is thrown before that line is read. The shorter overloads pass a null
 * network to the longer ones. When a Network is given on Lollipop or later, the connection is
 * routed through it; otherwise it uses the default route. Each call opens and configures its own
 * connection, so calls share no state.
 */
package com.pellalix.tools.logger.uaid;

import android.net.Network;
import android.os.Build;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtils {

    public static String get(String url, int timeout) {
        return get(url, timeout, null);
    }

    public static String get(String url, int timeout, Network network) {
        String response = null;

        try {
            URL u = new URL(url);
            HttpURLConnection connection;

            // Network.openConnection needs API 21, so on older devices the network argument is
            // ignored and the default route is used.
            if (network != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connection = (HttpURLConnection) network.openConnection(u);
            } else {
                connection = (HttpURLConnection) u.openConnection();
            }

            connection.setUseCaches(false);
            // Only the connect phase is bounded, in milliseconds; reading the response keeps the
            // default read timeout.
            connection.setConnectTimeout(timeout);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setRequestMethod("GET");

            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // Only one line is read, so a multi-line body is cut to its first line and an
                // empty body yields null.
                response = reader.readLine();
                reader.close();
            } else {
                throw new IOException("Connection is not established.");
            }

            if (connection != null) {
                connection.disconnect();
            }
        } catch (Exception ex) {
            // Ignore
        }

        return response;
    }

    public static String post(String url, String data, int timeout) {
        return post(url, data, timeout, null);
    }

    public static String post(String url, String data, int timeout, Network network) {
        String response = null;
        HttpURLConnection connection = null;

        try {
            URL u = new URL(url);

            if (network != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connection = (HttpURLConnection) network.openConnection(u);
            } else {
                connection = (HttpURLConnection) u.openConnection();
            }

            connection.setUseCaches(false);
            connection.setConnectTimeout(timeout);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestMethod("POST");

            // With null or empty data no body is written, and the POST is sent without one.
            if (data != null && data.length() > 0) {
                DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                // The bytes are encoded as UTF-8 to match the charset declared in the Content-Type
                // header.
                wr.write(data.getBytes("UTF-8"));
                wr.flush();
                wr.close();
            }

            if (connection != null) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                response = reader.readLine();
                reader.close();
            } else {
                throw new IOException("Connection is not established.");
            }

            if (connection != null) {
                connection.disconnect();
            }
        } catch (Exception ex) {
            // Ignore
        } finally {
            // This also runs when an exception skipped the earlier disconnect, so the connection
            // is released on failure too.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }
}
