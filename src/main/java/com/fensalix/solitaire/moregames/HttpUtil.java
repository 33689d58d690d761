/*
 * Fetches one serialized HomeAdInfo over HTTP. fetchObjectWithParams opens a POST through
 * openConnection, which can send form parameters. It then reads one object from the response using
 * a stream that resolves only HomeAdInfo. Any I/O, class or null failure becomes null, so callers
 * get either the object or null.
 */
package com.fensalix.solitaire.moregames;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

public class HttpUtil {
	
	public static final Object fetchObject(String url) {
	  return fetchObjectWithParams(url, null);
	}

	public static final Object fetchObjectWithParams(String url, HashMap params) {
	  Object ret = null;
		
	  try {
	    InputStream input = openConnection(url, params);
	    // The server sends only a HomeAdInfo; any other class in the stream is refused.
	    ObjectInputStream ois = new ObjectInputStream(input) {
	      protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
	        if (!HomeAdInfo.class.getName().equals(desc.getName()))
	          throw new InvalidClassException(desc.getName(), "not a HomeAdInfo");
	        return super.resolveClass(desc);
	      }
	    };
	    ret = ois.readObject();
	    ois.close();
	  } catch (IOException e) {
	    ret = null;
	  } catch (ClassNotFoundException e) {
	    ret = null;
	  } catch (NullPointerException e) {
	    ret = null;
	  } 

    return ret;
	}

	private static final InputStream openConnection(String url, HashMap params) {		
    InputStream ret = null;
    
    try {		 			  
			HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
			conn.setRequestProperty("User-Agent", "Mozilla/5.0");
	 		conn.setDoInput(true);
			conn.setDoOutput(true);
      conn.setRequestMethod("POST"); 
		 
      if (params != null) {
        if (!params.isEmpty()) {
	        // Joins key=value pairs with '&' in the map's iteration order: {a=1, b=2} gives
	        // "&a=1&b=2", and deleteCharAt(0) drops the leading '&'.
	        StringBuffer sb = new StringBuffer();
					
          Iterator keys = params.keySet().iterator();
          while (keys.hasNext()) {
            String key = (String)keys.next();
            sb.append("&").append(key).append("=").append((String)params.get(key));
          } 
          sb.deleteCharAt(0);
          
  	      conn.getOutputStream().write(sb.toString().getBytes("UTF-8"));
	  	    conn.getOutputStream().close();
       }
      }

      // Without params, the POST has an empty body; the response stream is returned open for the
      // caller to read.
      ret = conn.getInputStream();
    }
    catch (IOException e) { 
    }

    return ret;
  }
}
