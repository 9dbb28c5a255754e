// Stand-in for the host platform's image info: names an image of the client's image store (a blank placeholder here).
package com.obviro.common.widget.components;

public class OWImageInfo {
	private String path;
	private String imageType;
	private int pathType;
	private boolean empty;

	public OWImageInfo() {
	}

	public OWImageInfo(String pPath, String pImageType) {
		path = pPath;
		imageType = pImageType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String pPath) {
		path = pPath;
	}

	public void setPathType(int pType) {
		pathType = pType;
	}

	public void setImageType(String pType) {
		imageType = pType;
	}

	public void setEmpty(boolean pEmpty) {
		empty = pEmpty;
	}
}
