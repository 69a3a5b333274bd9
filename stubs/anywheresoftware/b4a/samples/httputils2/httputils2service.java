// Stand-in for HttpUtils2's service module: this app only names its type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
