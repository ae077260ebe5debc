package btc.free.get.crane;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

/**
 * Test-only https handler (registered in META-INF/services): the news feed's fixed host gets the RSS
 * file named by the system property "newsfeed.resource" from the test resources, or an error when it
 * is not set; tests reach no other host.
 */
public class FeedUrlHandlerProvider extends URLStreamHandlerProvider {

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!"https".equals(protocol)) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(final URL url) {
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        String resource = System.getProperty("newsfeed.resource");
                        if (!"newsfeed.example".equals(url.getHost()) || resource == null) {
                            throw new IOException("no network in tests: " + url);
                        }
                        return FeedUrlHandlerProvider.class.getResourceAsStream("/" + resource);
                    }
                };
            }
        };
    }
}
