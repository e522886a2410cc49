/*
 * Sends SOAP 1.1 calls to .NET ASMX web services and hands back each call's response as text.
 * Every public method follows the same path. It builds a request element named after the caller's
 * method name, adds one string child per Hashtable entry, wraps it in an envelope, posts it over
 * HTTP with fixed connect and read timeouts, and converts the envelope's response to a String. The
 * methods differ only in the endpoint and the timeout. The endpoint is either a hard-coded address
 * or AppGlobal.urlFrom followed by a service file name, and the timeout is two or four minutes.
 * Their only shared state is the static request field, which every call overwrites. Each call
 * blocks its thread until the reply arrives, a timeout expires or an exception is thrown.
 */
package com.nordalio.xpresso.api;

import com.nordalio.xpresso.utility.AppGlobal;

import java.io.IOException;
import java.util.Hashtable;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * All members are static, so callers reach them through the class name. Each method is
 * self-contained: it builds its own envelope and transport and does not read anything an earlier
 * call left behind.
 */
public class WebAPIRequest {

	/**
	 * Starts as null and is replaced at the start of every call, before any parameter is added.
	 * After a call it therefore holds that call's method name and parameters, and with several
	 * calls it reflects whichever one built its request last.
	 */
	public static SoapObject request = null;

	/**
	 * Calls the operation named by MehtodName on the card-to-account service at a fixed address
	 * and returns the response as text. The method name serves twice: as the name of the request
	 * element and as the tail of the SOAPAction header. Both must name an operation the service
	 * exposes, or the call fails on the server side.
	 */
	public static String InvokeAPIWSCardToAccount(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		// Every method in the class uses this same namespace. It becomes the namespace of the
		// request element and the prefix of the SOAPAction value.
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		// No separator is inserted, so the namespace's own trailing slash is what divides the two
		// parts. For a method name "GetBankList" the action is the namespace text directly
		// followed by "GetBankList", the header value an ASMX service uses to pick the operation.
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		String URL = "https://mobapp.service.example/WSCardToAccount.asmx";
		try {
			// One chained assignment creates the request and stores it in both the local variable
			// and the static field. The two names refer to the same object, so the properties
			// added below appear through either one.
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			// A null table and an empty table give the same result: the request goes out with no
			// parameter elements, since the loop is either skipped or runs zero times.
			if (Params != null)
			{
				// Hashtable does not keep insertion order, so the parameter elements appear in
				// whatever order keySet yields. A caller cannot control their sequence by the
				// order of its put calls.
				for (String key : Params.keySet())
				{
					// Each entry becomes one child element, named by the key and holding the value
					// as text. Hashtable rejects null keys and values, so every element added here
					// carries a non-null string.
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					// Declaring the type as String makes the envelope write the value as plain
					// text. Numbers, dates or flags must already be formatted as strings by the
					// caller, and the table's generic type enforces that.
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			// VER11 selects a SOAP 1.1 envelope, the version that carries the operation in the
			// SOAPAction header computed above.
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// With dotNet set, ksoap2 writes the parameter elements in the namespace-qualified
			// form that .NET ASMX services bind to their method arguments. Without it the service
			// can see the parameters as missing.
			envelope.dotNet = true;
			// Attaches the filled request as the body that the transport serializes in call().
			envelope.setOutputSoapObject(request);

			try {

				// The second argument is the connect timeout in milliseconds: 240000 ms is 240
				// seconds, or four minutes.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				// The read timeout gets the same four minutes. After connecting, a slow reply can
				// keep the calling thread waiting up to that long before an IOException ends the
				// call.
				ht.setReadTimeout(240000);
				// Posts the serialized envelope with the SOAPAction header, then parses the reply
				// back into envelope.bodyIn. Network and parsing failures surface here as
				// IOException or XmlPullParserException.
				ht.call(SOAP_ACTION, envelope);
				SoapObject result = (SoapObject) envelope.bodyIn;    
				// getResponse extracts the value the service placed inside its response element. A
				// plain string result comes back as that string, while a structured result turns
				// into the toString text of its ksoap2 object.
				return envelope.getResponse().toString();
			} catch (Exception e) {
				// Rethrows the same exception object unchanged. The try body can only raise the
				// declared checked types or unchecked ones, so Java's precise-rethrow rule lets
				// this compile under the narrower throws clause.
				throw e;
			}
		}catch (Exception e) {
			// The outer handler also covers failures while building the request and envelope, and
			// it too passes them to the caller unchanged, so the method never returns a partial or
			// default value.
			throw e;
		}

	}


	/**
	 * Follows the same build-send-convert steps as the method above, aimed at a hard-coded DMT
	 * service. Another method further down appends the same service file name to
	 * AppGlobal.urlFrom, so the two reach the same service file only when that base matches this
	 * host and path prefix.
	 */
	public static String InvokeAPIWSCardToAccountBankList(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded endpoint: changing AppGlobal.urlFrom has no effect on where this call goes.
		String URL = "https://portal.service.example/xpresso/WSAirtelDMT.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout, repeated as the read timeout on the next line.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				// Only a completed call reaches this return; any failure from call() or
				// getResponse() leaves the method by exception instead.
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Sends an operation to the general mobile service under the portal path. The copy method
	 * further down targets the identical address with the same timeouts and steps, so either name
	 * produces the same request for the same arguments.
	 */
	public static String InvokeAPIBcAgreement(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;        
		// Fixed address under the portal host, independent of AppGlobal.urlFrom.
		String URL = "https://portal.service.example/xpresso/wsmobi.asmx";
		try {
			// Overwrites the shared request field, discarding whatever an earlier call from any
			// method left there.
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				// Read timeout of 240000 ms, so a stalled reply ends after four minutes with an
				// exception rather than hanging indefinitely.
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}


	/**
	 * Calls the account-opening service. Its address is derived at call time from
	 * AppGlobal.urlFrom, so changing that base value redirects this call without any edit here.
	 */
	public static String InvokeFincareAPI(String MehtodName, Hashtable<String, String> Params) throws IOException,
			XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Plain concatenation adds no slash. A base ending in "/XPRESSO/" gives
		// "/XPRESSO/WSAccountOpen.asmx", while a base without the trailing slash would fuse its
		// last path segment with the file name. A null base would produce the text
		// "nullWSAccountOpen.asmx", which is no usable address.
		String URL = AppGlobal.urlFrom + "WSAccountOpen.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            // Parameters are optional; with a null table the operation is invoked with no argument
            // elements.
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect timeout, matched by the read timeout below.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                // The response is converted to text before returning, so callers parse any
                // structure out of the returned string themselves.
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

	}

	/**
	 * General entry point for the fixed mobile service on the app host. Since the operation comes
	 * from MehtodName, this one method serves any operation of that service that takes only string
	 * parameters and returns something convertible to text.
	 */
	public static String InvokeAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded host and service file; AppGlobal.urlFrom is not consulted.
		String URL = "https://mobapp.service.example/wsmobi.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);


			// Each parameter becomes a string child element. A null table means the call carries
			// none.
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Connect timeout of 240000 ms (four minutes); the read timeout that follows uses
				// the same figure.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				// Returns the text form of the response; a SOAP fault or transport error comes out
				// as an exception instead.
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}


	/**
	 * Calls the service whose file is WSTFA.asmx, resolved against AppGlobal.urlFrom at call time.
	 */
	public static String InvokeAPITFA(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// The file name is appended directly to the base, so the base must end with a slash for
		// the path to be well formed.
		String URL = AppGlobal.urlFrom + "WSTFA.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four minutes to connect and, on the next line, four minutes to read.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the dashboard service at a fixed address. It is one of the calls with the shorter
	 * two-minute wait, half the 240000 ms most other methods use.
	 */
	public static String InvokeDashboard(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address whose path prefix is written in upper case.
		String URL = "https://portal.service.example/XPRESSO/wsdashboard.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 120000 ms is 120 seconds. A connection that takes longer fails with an
				// IOException before the request is sent.
				HttpTransportSE ht = new HttpTransportSE(URL, 120000);
				// The same two-minute limit applies to reading, so a reply that stalls past 120
				// seconds after connecting also ends in an exception.
				ht.setReadTimeout(120000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the gold-loan service on the host named by AppGlobal.urlFrom, with the shorter
	 * two-minute connect and read timeouts.
	 */
	public static String InvokeAPIWSGoldLoan(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Resolved at call time, so each call uses whatever base value AppGlobal.urlFrom holds at
		// that moment.
		String URL = AppGlobal.urlFrom + "WSGoldLoan.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Two-minute connect timeout (120000 ms), the same as the dashboard call above.
				HttpTransportSE ht = new HttpTransportSE(URL, 120000);
				ht.setReadTimeout(120000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Sends an operation to the mobile service under AppGlobal.urlFrom, using two-minute timeouts.
	 * The PAN method further down builds the identical request with the same address and timeouts.
	 */
	public static String InvokeAPITwoFactAuthentication(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// The file name here is in mixed case, while three later methods append a lowercase
		// spelling to the same base and use four-minute timeouts instead.
		String URL = AppGlobal.urlFrom + "WSMobi.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);				
				}
			}			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 120000 ms connect timeout; only a handful of methods in this class use this
				// shorter value.
				HttpTransportSE ht = new HttpTransportSE(URL, 120000);
				ht.setReadTimeout(120000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;    
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

    /**
     * Matches the agreement method above: same fixed address, same four-minute timeouts, same
     * handling of parameters and errors. The two differ only in name.
     */
    public static String InvokeAPICopy(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Same address string as the agreement method's, so both calls reach the same service
        // file.
        String URL = "https://portal.service.example/xpresso/wsmobi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect and read timeouts, as in the agreement method.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }



    /**
     * Calls the service whose file is WSDMTV2.asmx under AppGlobal.urlFrom. Otherwise it follows
     * the shared steps exactly.
     */
    public static String InvokeAPIB(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        // The base is read when the call starts. A base changed during a call only affects later
        // calls.
        String URL = AppGlobal.urlFrom + "WSDMTV2.asmx";

        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Connect timeout 240000 ms; the read timeout on the next line matches it.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the AEPS service at a fixed address. The next method targets a service file with the
     * same name under AppGlobal.urlFrom.
     */
    public static String InvokeAPIAepsAddAccount(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address; it stays the same whatever AppGlobal.urlFrom contains.
        String URL = "https://portal.service.example/XPRESSO/WSAEPS.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect timeout, followed by an equal read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the AEPS service file under AppGlobal.urlFrom. It reaches the same service as the
     * method above only when the base names the same host and path prefix.
     */
    public static String InvokeAPIAeps(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Concatenation without a separator, so the base has to end with a slash.
        String URL = AppGlobal.urlFrom + "WSAEPS.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                // Any failure in sending or parsing propagates; only a completed exchange produces
                // a return value.
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the Aadhaar-pay service at a fixed address on a separate host from the portal calls,
     * with the usual four-minute timeouts.
     */
    public static String InvokeAPIYBLAADHARPAY(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Hard-coded host that differs from both the portal host and the app host used elsewhere
        // in this class.
        String URL = "https://aeps.service.example/XPRESSO/WSYBLAdharPay.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout; the read timeout below is the same.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the bill-payment service at a fixed portal address. The new bill-payment method
     * further down uses the same host and file with its path prefix in a different letter case.
     */
    public static String InvokeAPIBBPS(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address with an upper-case path prefix.
        String URL = "https://portal.service.example/XPRESSO/wsbbps.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four minutes to connect, four minutes to read.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the bill-payment service file under AppGlobal.urlFrom, so its target follows the
     * configured base rather than a fixed host.
     */
    public static String InvokeAPIBBPSBilldesk(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // A base ending in "/" followed by "WSBBPS.asmx" yields a well-formed path; a base without
        // the slash would not.
        String URL = AppGlobal.urlFrom + "WSBBPS.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Standard four-minute connect timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the money-transfer utility service at a fixed address directly under the portal host's
     * root, without the path prefix most portal calls include.
     */
    public static String InvokeAPIEKODMT(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address; the service file sits at the host's root path.
        String URL = "https://portal.service.example/WSUtilityforMT.asmx";

        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect timeout, then an equal read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Sends an operation to the lowercase-named mobile service under AppGlobal.urlFrom with
     * four-minute timeouts. The last two methods in the class build the same request.
     */
    public static String InvokeChangePgAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // This lowercase file name, appended to the same base, is shared with the two final
        // methods. The two-minute methods use a mixed-case spelling instead.
        String URL = AppGlobal.urlFrom + "wsmobi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);


            // With no parameters, the request element is sent empty.
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms, twice the limit of the mixed-case variants of this service.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls a DMT service at a fixed portal address, with the same steps and four-minute timeouts
     * as the other fixed-address calls.
     */
    public static String InvokeAPIPTMDMT(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address under the lowercase portal path prefix.
        String URL = "https://portal.service.example/xpresso/WSPaytmDMT.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Connect timeout in milliseconds: four minutes.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls an AEPS service file at a fixed address whose host is given as a numeric IP address
     * and whose path segment differs from the other AEPS calls.
     */
    public static String InvokeAPIUCUBE(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Numeric host instead of a name; AppGlobal.urlFrom plays no part here.
        String URL = "https://203.0.113.149/XPRESSO_MTEST/WSAEPS.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect timeout, matched by the read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the taxi-booking service at a fixed address on the portal host's root path.
     */
    public static String InvokeAPIAHATAXI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Hard-coded address without the path prefix.
        String URL = "https://portal.service.example/WSAHATaxi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the bill-payment service at a fixed address. It matches the earlier fixed bill-payment
     * method except for the letter case of the path prefix.
     */
    public static String InvokeBBPSNEWAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Lowercase path prefix, unlike the upper-case one in the earlier bill-payment method.
        String URL = "https://portal.service.example/xpresso/wsbbps.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four minutes to connect, with an equal read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the CMS service at a fixed portal address with the shared request-building steps.
     */
    public static String InvokeCMSAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address; changes to AppGlobal.urlFrom do not affect it.
        String URL = "https://portal.service.example/XPRESSO/WSCMS.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout, then the same read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }


    /**
     * Calls the coupon-purchase service at a fixed portal address and returns its reply as text.
     */
    public static String InvokeCouponAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Hard-coded service address.
        String URL = "https://portal.service.example/XPRESSO/WSBuyCoupon.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Connect timeout of four minutes.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

	/**
	 * Calls a DMT service file at a fixed portal address. A later method sends to a file of the
	 * same name under AppGlobal.urlFrom, and another to a same-named file on a different host.
	 */
	public static String InvokeCreditCardAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address; the same file name appears in two other methods with other bases.
		String URL = "https://portal.service.example/XPRESSO/WSYBLDMT.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout and, below, an equal read timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the demat-account service at a fixed portal address.
	 */
	public static String InvokeDMATAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded address, independent of the configured base.
		String URL = "https://portal.service.example/XPRESSO/WSDematAccount.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the astrology-content service at a fixed portal address, using the shared steps and
	 * four-minute timeouts.
	 */
	public static String InvokeGaneshaSpeaksAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address under the upper-case portal prefix.
		String URL = "https://portal.service.example/XPRESSO/WSGaneshaSpeaks.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four minutes to connect; the read timeout below is the same.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls a DMT service file under AppGlobal.urlFrom. The bank-list method near the top sends to
	 * a file of the same name at a fixed address.
	 */
	public static String InvokeAirtelDMTAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// The configured base plus the service file, with no separator added.
		String URL = AppGlobal.urlFrom + "WSAirtelDMT.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls a DMT service file under AppGlobal.urlFrom. The file name matches the fixed-address
	 * credit-card method above, so both reach one service only when the base names that same
	 * location.
	 */
	public static String InvokeYesBankDMTAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Resolved against the current base on every call.
		String URL = AppGlobal.urlFrom + "WSYBLDMT.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout, followed by an equal read timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the CSP eKYC verification service at a fixed portal address.
	 */
	public static String InvokeWSCspEkycVerificationAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded address; not affected by AppGlobal.urlFrom.
		String URL = "https://portal.service.example/XPRESSO/WSCspEkycVerification.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

    /**
     * Calls the service file named WSRalteVik.asmx at a fixed portal address, using the shared
     * request steps.
     */
    public static String InvokeRalteVikAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address under the upper-case portal prefix.
        String URL = "https://portal.service.example/XPRESSO/WSRalteVik.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four minutes to connect, four to read.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Calls the add-channel service at a fixed portal address.
     */
    public static String InvokeAddChannelAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Hard-coded address.
        String URL = "https://portal.service.example/XPRESSO/WSAddChannel.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout, with the same value as the read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

	/**
	 * Calls a CMS service file on a separate host from the portal CMS method above, so the two CMS
	 * methods reach different servers even though their file names match.
	 */
	public static String InvokeSatinCMSAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address on its own host, distinct from the portal and app hosts.
		String URL = "https://inventorytest.service.example/WSCMS.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the cash-UPI service at a fixed portal address and returns its reply as text.
	 */
	public static String InvokeYesCashUpiAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address; the configured base is not used.
		String URL = "https://portal.service.example/XPRESSO/WSYesCashUpi.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout, matched on the read side.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

    /**
     * Builds the same request as the two-factor method above: mixed-case mobile service file under
     * AppGlobal.urlFrom, with two-minute connect and read timeouts.
     */
    public static String InvokeAPIWSNSDLPan(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Same base and mixed-case file name as the two-factor method, so both calls reach the
        // same service.
        String URL = AppGlobal.urlFrom + "WSMobi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 120000 ms, one of the shorter limits in the class; a connection slower than two
                // minutes fails.
                HttpTransportSE ht = new HttpTransportSE(URL, 120000);
                ht.setReadTimeout(120000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

	/**
	 * Calls the eKYC service at a fixed portal address.
	 */
	public static String InvokeICICIEKYCAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded address, unaffected by AppGlobal.urlFrom.
		String URL = "https://portal.service.example/XPRESSO/WSICICIEkyc.asmx";

		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout and, next, an equal read timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the gift-card service at a fixed portal address.
	 */
	public static String InvokePineLabAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address under the upper-case portal prefix.
		String URL = "https://portal.service.example/XPRESSO/WSGiftCard.asmx";

		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}


	/**
	 * Calls the account cash-deposit service at a fixed portal address.
	 */
	public static String InvokeWSACCashDepositAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded address.
		String URL = "https://portal.service.example/XPRESSO/WSACCashDeposit.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four minutes to connect and to read.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}


	/**
	 * Calls the BC/BF training service at a fixed portal address.
	 */
	public static String InvokeWSBCBFTrainingAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address; not derived from the configured base.
		String URL = "https://portal.service.example/XPRESSO/WSBCBFTraining.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout, with the same read timeout on the next line.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}


	/**
	 * Calls the channel top-in service at a fixed portal address.
	 */
	public static String InvokeWSChannelTopInAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded address.
		String URL = "https://portal.service.example/XPRESSO/WSChannelTopIn.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

    /**
     * Calls the airline-booking service file WSTBOAirline.asmx at a fixed portal address.
     */
    public static String InvokeWSWSTBOAirlineAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Fixed address under the upper-case portal prefix.
        String URL = "https://portal.service.example/XPRESSO/WSTBOAirline.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout, matched by the read timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

	/**
	 * Calls a DMT-named service file on a separate host. The file name is shared with the
	 * fixed-address credit-card method and with the method that appends it to AppGlobal.urlFrom,
	 * but the host here differs from both.
	 */
	public static String InvokeWSPaysprintAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Fixed address on its own host.
		String URL = "https://mobileapp.service.example/WSYBLDMT.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// Four-minute connect timeout and an equal read timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Calls the corporate CMS service at a fixed address on a separate host from the other CMS
	 * calls.
	 */
	public static String InvokeCMSCorporateAPI(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MehtodName;

		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Hard-coded host, different from the portal, app and other CMS hosts.
		String URL = "https://uatportal.service.example/wscorpcms.asmx";
		try {
			SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
			if (Params != null)
			{
				for (String key : Params.keySet())
				{
					PropertyInfo propertyInfo = new PropertyInfo();
					propertyInfo.setName(key);
					propertyInfo.setType(String.class);
					propertyInfo.setValue(Params.get(key));
					request.addProperty(propertyInfo);
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			try {

				// 240000 ms connect timeout.
				HttpTransportSE ht = new HttpTransportSE(URL, 240000);
				ht.setReadTimeout(240000);
				ht.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject) envelope.bodyIn;
				return envelope.getResponse().toString();
			} catch (Exception e) {
				throw e;
			}
		}catch (Exception e) {
			throw e;
		}

	}

    /**
     * Calls the newer DMT service file under AppGlobal.urlFrom, with four-minute timeouts,
     * returning the response text.
     */
    public static String InvokeAPIEkoDMTNew(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // The configured base followed directly by the service file name.
        String URL = AppGlobal.urlFrom + "WSEKODMT.asmx";

        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four minutes to connect; the next line sets the same read limit.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Builds the same request as the change-PG method above: lowercase mobile service file under
     * AppGlobal.urlFrom, with four-minute timeouts. The caller's method name alone selects the
     * operation.
     */
    public static String InvokeAPITopInBankCharges(String MehtodName, Hashtable<String, String> Params) throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Same base and lowercase file name as the change-PG method, so both reach the same
        // service.
        String URL = AppGlobal.urlFrom + "wsmobi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // 240000 ms connect timeout.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

    /**
     * Builds the same request as the change-PG and bank-charges methods: lowercase mobile service
     * under AppGlobal.urlFrom, four-minute timeouts, with the operation chosen by MehtodName.
     */
    public static String InvokeAPIBilldeskRecharge(String MehtodName, Hashtable<String, String> Params)
            throws IOException, XmlPullParserException {
        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = MehtodName;

        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // Same target as the two methods noted above, resolved from the current base on each call.
        String URL = AppGlobal.urlFrom + "wsmobi.asmx";
        try {
            SoapObject request = WebAPIRequest.request = new SoapObject(NAMESPACE, METHOD_NAME);
            if (Params != null)
            {
                for (String key : Params.keySet())
                {
                    PropertyInfo propertyInfo = new PropertyInfo();
                    propertyInfo.setName(key);
                    propertyInfo.setType(String.class);
                    propertyInfo.setValue(Params.get(key));
                    request.addProperty(propertyInfo);
                }
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            try {

                // Four-minute connect timeout, with the same read timeout below.
                HttpTransportSE ht = new HttpTransportSE(URL, 240000);
                ht.setReadTimeout(240000);
                ht.call(SOAP_ACTION, envelope);
                SoapObject response = (SoapObject) envelope.bodyIn;
                // Returns the response text; failures propagate unchanged through both catch
                // blocks.
                return envelope.getResponse().toString();
            } catch (Exception e) {
                throw e;
            }
        }catch (Exception e) {
            throw e;
        }

    }

}
