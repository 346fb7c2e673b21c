/*
 * Reads key–value settings once, when the class is first loaded, from lib/ronpro.conf under the
 * working directory, and serves them by key through a static lookup.
 */
package dalnetix.conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Setting{

    private static PropertyResourceBundle setting;

    static{
      try{
        String fileName = "lib"+File.separator+"ronpro.conf";
        FileInputStream in = new FileInputStream(fileName);
        try{
          setting = new PropertyResourceBundle(in);
        }finally{
          in.close();
        }
      }catch(IOException ex){
        // A missing or unreadable file leaves setting null, so getValue then returns an empty
        // string for every key instead of failing.
        setting = null;
      }
    }

    public static String getValue(String key){
      if(setting==null)
        return "";

      // A key absent from a loaded file makes getString throw MissingResourceException.
      return setting.getString(key);
    }

}
