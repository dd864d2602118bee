package com.brasanor.gangstar.photo.editor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

/**
 * Fetches the body at a URL as text. Every failure comes back as null rather than as an exception.
 */
public class ContentFetcher
{
    private static final String simpleName = ContentFetcher.class
            .getSimpleName();

    /**
     * Private helper method for converting an InputStream into a String
     *
     * @param inputStream An InputStream of text
     * @return The String representation of the InputStream
     */
    private static String readStream(final InputStream inputStream)
    {
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line;
        try
        {
            // readLine drops line terminators and '\n' is appended to each line, so "a\r\nb"
            // becomes "a\nb\n" and non-empty output always ends in '\n'.
            while ((line = br.readLine()) != null)
            {
                sb.append(line).append('\n');
            }
        }
        catch (final IOException e)
        {
            // If reading fails partway, null is returned, not the lines read so far.
            e.printStackTrace();
            return null;
        }
        finally
        {
            try
            {
                // Closing the underlying stream also ends the reader that wraps it.
                inputStream.close();
            }
            catch (final IOException e)
            {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Public static helper for retrieving the String form of the content
     * available at a URL
     *
     * @param url The URL to retrieve content from
     * @return The String form of the content at the URL
     */
    public static String fetchUrl(final String url)
    {
        // We set the HTTP Urlconnection object to null
        HttpURLConnection urlConnection = null;

        // String to store output in
        String urlString = null;

        // All exceptions are swallowed. A malformed URL, a failed connection or an error status
        // that makes getInputStream throw all yield null.
        try
        {
            // An abstract representation of the url referenced
            URL location = new URL(url);

            // Set the urlConnection object to be an HTTP connection to the URL
            urlConnection = (HttpURLConnection)location.openConnection();

            // A GET request is performed
            urlConnection.setRequestMethod("GET");

            // Grab the input stream (data) of the connection
            InputStream inputStream = new BufferedInputStream(urlConnection
                    .getInputStream());

            // Retrieve the input stream (data) as a string
            urlString = readStream(inputStream);
        }
        // HttpURLConnection.setRequestMethod() method throws ProtocolException
        catch (MalformedURLException | ProtocolException e)
        {
        }
        catch (IOException e)
        {
        }
        catch (Exception e)
        {
        }
        finally
        {
            // Frees the connection, also after an error status or a failed read.
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }
        // This is null on any failure. An empty body gives "".
        return urlString;
    }
}
