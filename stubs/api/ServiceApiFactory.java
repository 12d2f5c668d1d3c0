// Stand-in for the vendor service API factory: builds the ServiceApi handle.
package api;

public class ServiceApiFactory {
    public ServiceApi create() {
        return new ServiceApi() {
        };
    }
}
