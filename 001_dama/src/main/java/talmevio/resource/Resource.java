/*
 * Resolves a classpath resource name to a File by asking this class's loader first and then the
 * system class loader, and throws a RuntimeException naming the resource when neither finds it.
 */
package talmevio.resource;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class Resource {
  public static File getResource(String file){
    ClassLoader l=Resource.class.getClassLoader();
    URL u=l.getResource(file);
    // 見つからなければシステムクラスローダーから探す
    if(u==null){
      ClassLoader systemLoader=ClassLoader.getSystemClassLoader();
      u=systemLoader.getResource(file);
    }
    if(u==null){
      throw new RuntimeException(file+"が見つかりません。");
    }
    try {
      // File(URI) accepts only a file: URI, so a resource packed inside a jar throws
      // IllegalArgumentException here.
      return new File(u.toURI());
    } catch (URISyntaxException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  public static void main(String[] args){
    File file=getResource("talmevio.jar");
    System.out.println(file);
  }
}
