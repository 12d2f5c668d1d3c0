// Stand-in for the vendor service API: no member is called by the app.
package api;

public interface ServiceApi {
}
