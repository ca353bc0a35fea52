/*
 * Downloads an XML feed from a URL and pull-parses it into HomeActivity.appsList, a shared static
 * list of App entries. An apps start tag replaces the list, and each app start tag begins a new
 * App. Inside it, the image, name and url tags fill that App; the image is fetched over HTTP from
 * the tag's text by getBitmapFromURL. The closing app tag appends the entry, and the closing apps
 * tag stops parsing. Tag names match case-insensitively, and errors are logged rather than thrown.
 */
package com.star.pencilsketch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.apache.http.conn.HttpHostConnectException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlDataParser {
	
	private XmlPullParserFactory factory;
	private XmlPullParser xmlPullParser;
	private URL xmlDataUrl;
	private URLConnection executableConnection;
	private InputStreamReader inputStreamReader;
	private String rootNode;
	private String referenceNode;
	private String appicon;
	private String appname;
	private String appurl;
	
	private int eventType;
	private String text;
	/**
	 * Set when the closing apps tag is seen, ending the loop before END_DOCUMENT.
	 */
	private boolean done=false;
	/**
	 * App under construction between an app start tag and its end tag; set back to null once added
	 * to the list.
	 */
	private App data;
	public void parseXmlData(String readurl) throws HttpHostConnectException{
		
		try{
		  // Reset on each call, since the instance fields keep their values between parses.
		  done=false;
		  rootNode="apps";
		  referenceNode ="app";
		  appicon="image";
		  appname="name";
		  appurl="url";
		  
		  Log.i("Parsing:","Connecting to website");
		  
		  factory = XmlPullParserFactory.newInstance();
		  factory.setNamespaceAware(true);
		  xmlPullParser = factory.newPullParser();
		  xmlDataUrl = new URL(readurl);
		  executableConnection = xmlDataUrl.openConnection();
		  executableConnection.setUseCaches(false);
		  executableConnection.setConnectTimeout(30000);//wait for 30 seconds at the maximum to connect to the server
		  inputStreamReader = new InputStreamReader(executableConnection.getInputStream());
		  xmlPullParser.setInput(inputStreamReader);
		  Log.i("Parsing:","start parsing");
		  eventType=xmlPullParser.getEventType();
		  while(eventType != XmlPullParser.END_DOCUMENT && !done ){
			  switch(eventType){
			  
			  case XmlPullParser.START_TAG:
				  try{
				  text=xmlPullParser.getName();
				  if(text.equalsIgnoreCase(rootNode)) {
					  HomeActivity.appsList = new ArrayList < App >();
					  }
				  else if(text.equalsIgnoreCase(referenceNode)){
					  data= new App();
				  }
				  else if(text.equalsIgnoreCase(appicon)){
					  data.setImage(getBitmapFromURL(xmlPullParser.nextText()));
				  }
				  else if(text.equalsIgnoreCase(appname)){
					  data.setAppName(xmlPullParser.nextText());
				  }
				  else if(text.equalsIgnoreCase(appurl)){
					  data.setAppUrl(xmlPullParser.nextText());
				  }
				 }catch(Exception ex){
					  if(text.equalsIgnoreCase(rootNode)) {
						  HomeActivity.appsList = new ArrayList < App >();
						  }
					  else if(text.equalsIgnoreCase(referenceNode)){
						  data= new App();
					  }
					  else if(text.equalsIgnoreCase(appicon)){
						  data.setImage(null);
					  }
					  else if(text.equalsIgnoreCase(appname)){
						  data.setAppName(xmlPullParser.nextText());
					  }
					  else if(text.equalsIgnoreCase(appurl)){
						  data.setAppUrl(xmlPullParser.nextText());
					  }
					 Log.e("Exception in parsing data",ex.getMessage());
				 }
				 break;
				  
			  case XmlPullParser.END_TAG:							
				  // When getName returns null, text keeps the previous tag name for the checks
				  // below.
				  if(xmlPullParser.getName()!=null){
				  text = xmlPullParser.getName();
				  }
				  if (text.equalsIgnoreCase(referenceNode)){		      
					  HomeActivity.appsList.add(data);
					  data=null;
					  Log.i("Parsing:",HomeActivity.appsList.size()+"");
				  }
				  else if( text.equalsIgnoreCase(rootNode)){
					  done=true;
				  }
				  break;
			  
			  default:
				  break;
			  
			  }
			  // nextText above leaves the parser on the child's end tag, so this call moves past
			  // it and only app and apps end tags reach the END_TAG case.
			  eventType = xmlPullParser.next();
		  }
		  
		  Log.i("Parsing:","end parsing");
		  Log.i("List size:",HomeActivity.appsList.size()+"");
		}catch(Exception ex){
			Log.i("Parsing:","exception in parsing");
			Log.e("in XMLDataParse",ex.getMessage());
		}finally{
			try{
				if(inputStreamReader != null) inputStreamReader.close();
			}catch(IOException ex){
				ex.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Fetches and decodes an image from the given address; returns null on an IOException, and
	 * BitmapFactory also yields null for data it cannot decode.
	 */
	private Bitmap getBitmapFromURL(String src) {
	    Bitmap bm;
	    try {
	        URL url = new URL(src);
	        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
	        connection.setDoInput(true);
	        connection.connect();
	        InputStream input = connection.getInputStream();
	        bm = BitmapFactory.decodeStream(input);
	        input.close();
	        connection.disconnect();
	        return bm;
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    }
	}

}
