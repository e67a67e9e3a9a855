/*
 * Carries pre-provisioning settings read from JSON through Gson: log, audit, ATS,
 * device-certificate, EMM, push, license and installer values, plus a nested agent context. Apart
 * from two booleans and the context, every value, ports and timeouts included, is kept as a
 * String, so nothing is parsed or checked on load. Only getCertificateUrl and getUrl derive
 * anything: each joins four fields into a URL and returns null on any failure. The other methods
 * plainly read or write one field.
 */
package com.lansabex.emm.emmagent.service.general.inventory.preprovision;

import com.google.gson.annotations.SerializedName;
import com.lansabex.emm.emmagent.core.context.EMMAgentContext;

import java.net.URL;

public class PreProvisionInventoryEntity {

  /**
   * Fields are public and also have accessors, so code may reach them either way; the
   * SerializedName key, not the Java name, decides which JSON property fills each field, so
   * renaming a field is harmless while changing a key is not.
   */
  @SerializedName("LogConnectionType")
  public String logConnectionType;

  @SerializedName("LogContextUrl")
  public String logContextUrl;

  @SerializedName("LogServerIp")
  public String logServerIp;

  /**
   * Kept as text; nothing in this class turns it into a number.
   */
  @SerializedName("LogServerPort")
  public String logServerPort;

  /**
   * Timeout value in the text form the JSON gives; this class never parses it.
   */
  @SerializedName("LogTimeoutms")
  public String logTimeoutms;

  @SerializedName("AtsHost")
  public String atsHost;

  @SerializedName("AtsPort")
  public String atsPort;

  @SerializedName("LogMaxFileSizeLimit")
  public String logMaxFileSizeLimit;

  @SerializedName("LogMaxHistory")
  public String logMaxHistory;

  /**
   * Starts as true, so output goes to logcat unless the JSON sets the key to false; Gson keeps
   * this initial value when the key is missing, because the class has a no-argument constructor.
   * It is read through isLog and written through setLogShow, whose names differ from the field's.
   */
  @SerializedName("LogShowOnLogcat")
  public boolean showLog = true;

  @SerializedName("AuditMaxFileSizeLimit")
  public String auditMaxFileSizeLimit;

  @SerializedName("DeviceCertificateAlias")
  public String deviceCertificateAlias;

  /**
   * Used as the scheme of the URL built by getCertificateUrl; it must be a protocol the platform
   * URL class knows, or that method returns null.
   */
  @SerializedName("DeviceCertificateServerProtocol")
  public String deviceCertificateServerProtocol;

  @SerializedName("DeviceCertificateServerIp")
  public String deviceCertificateServerIp;

  /**
   * Parsed with Integer.parseInt only inside getCertificateUrl; a null, empty or non-numeric value
   * makes that method return null.
   */
  @SerializedName("DeviceCertificateServerPort")
  public String deviceCertificateServerPort;

  /**
   * Appended right after the port in the certificate URL with no separator added, so it needs its
   * own leading slash.
   */
  @SerializedName("DeviceCertificateServerContext")
  public String deviceCertificateServerContext;

  @SerializedName("EmmConnectionType")
  public String emmConnectionType;

  @SerializedName("EmmServerIp")
  public String emmServerIp;

  /**
   * Port text for getUrl, parsed there the same way as the certificate port.
   */
  @SerializedName("EmmServerPort")
  public String emmServerPort;

  @SerializedName("EmmContextUrl")
  public String emmContextUrl;

  @SerializedName("EmmTimeoutms")
  public String emmTimeoutms;

  @SerializedName("EmmClientInstallUrl")
  public String emmClientInstallUrl;

  @SerializedName("DevicePublicKey")
  public String devicePublicKey;

  @SerializedName("DevicePrivateKey")
  public String devicePrivateKey;

  @SerializedName("TenantId")
  public String tenantId;

  @SerializedName("EmmDataType")
  public String emmDataType;

  @SerializedName("EmmCompress")
  public String emmCompress;

  @SerializedName("EmmEncryption")
  public String emmEncryption;

  @SerializedName("PushMpsHost")
  public String pushMpsHost;

  @SerializedName("PushMpsPort")
  public String pushMpsPort;

  @SerializedName("PushRegionId")
  public String pushRegionId;

  @SerializedName("PushAppId")
  public String pushAppId;

  @SerializedName("PushSpsHost")
  public String pushSpsHost;

  @SerializedName("PushSpsPort")
  public String pushSpsPort;

  @SerializedName("License")
  public String license;

  /**
   * Defaults to false and, like showLog, keeps that value when the key is absent from the JSON.
   */
  @SerializedName("DoNotApplyPolicyBeforeLogin")
  public boolean doNotApplyPolicyBeforeLogin = false;

  @SerializedName("InstallerPackageName")
  public String installerPackageName;

  @SerializedName("InstallerSignature")
  public String installerSignature;

  /**
   * Nested object that Gson fills from the AgentContext property; it stays null when that property
   * is missing.
   */
  @SerializedName("AgentContext")
  public EMMAgentContext context;

  public String getInstallerPackageName() {
    return installerPackageName;
  }

  public void setInstallerPackageName(String installerPackageName) {
    this.installerPackageName = installerPackageName;
  }

  public String getInstallerSignature() {
    return installerSignature;
  }

  public void setInstallerSignature(String installerSignature) {
    this.installerSignature = installerSignature;
  }

  public String getAtsHost() {
    return atsHost;
  }

  public void setAtsHost(String atsHost) {
    this.atsHost = atsHost;
  }

  public String getAtsPort() {
    return atsPort;
  }

  public void setAtsPort(String atsPort) {
    this.atsPort = atsPort;
  }

  public String getAuditMaxFileSizeLimit() {
    return auditMaxFileSizeLimit;
  }

  public void setAuditMaxFileSizeLimit(String auditMaxFileSizeLimit) {
    this.auditMaxFileSizeLimit = auditMaxFileSizeLimit;
  }

  /**
   * Builds the device-certificate server URL from protocol, IP, port and context. Example: port
   * "8443" parses to 8443, and the text is the protocol, "://", the IP, ":8443" and the context
   * joined in that order; port "-1" makes the URL use the protocol's default port and leaves the
   * port out of the text.
   */
  public String getCertificateUrl() {
    try {
      // The port is parsed before the URL is built, so a bad port fails here before the protocol
      // is checked.
      URL ctrl = new URL(getDeviceCertificateServerProtocol(),
          getDeviceCertificateServerIp(),
          Integer.parseInt(getDeviceCertificateServerPort()),
          getDeviceCertificateServerContext());
      return ctrl.toString();
    } catch (Throwable throwable) {
      return null;
    }
  }

  public EMMAgentContext getContext() {
    return context;
  }

  public void setContext(EMMAgentContext context) {
    this.context = context;
  }

  public String getDeviceCertificateAlias() {
    return deviceCertificateAlias;
  }

  public void setDeviceCertificateAlias(String deviceCertificateAlias) {
    this.deviceCertificateAlias = deviceCertificateAlias;
  }

  public String getDeviceCertificateServerContext() {
    return deviceCertificateServerContext;
  }

  public void setDeviceCertificateServerContext(
      String deviceCertificateServerContext) {
    this.deviceCertificateServerContext = deviceCertificateServerContext;
  }

  public String getDeviceCertificateServerIp() {
    return deviceCertificateServerIp;
  }

  public void setDeviceCertificateServerIp(String deviceCertificateServerIp) {
    this.deviceCertificateServerIp = deviceCertificateServerIp;
  }

  public String getDeviceCertificateServerPort() {
    return deviceCertificateServerPort;
  }

  public void setDeviceCertificateServerPort(
      String deviceCertificateServerPort) {
    this.deviceCertificateServerPort = deviceCertificateServerPort;
  }

  public String getDeviceCertificateServerProtocol() {
    return deviceCertificateServerProtocol;
  }

  public void setDeviceCertificateServerProtocol(
      String deviceCertificateServerProtocol) {
    this.deviceCertificateServerProtocol = deviceCertificateServerProtocol;
  }

  public String getDevicePrivateKey() {
    return devicePrivateKey;
  }

  public void setDevicePrivateKey(String devicePrivateKey) {
    this.devicePrivateKey = devicePrivateKey;
  }

  public String getDevicePublicKey() {
    return devicePublicKey;
  }

  public void setDevicePublicKey(String devicePublicKey) {
    this.devicePublicKey = devicePublicKey;
  }

  public String getEmmClientInstallUrl() {
    return emmClientInstallUrl;
  }

  public void setEmmClientInstallUrl(String emmClientInstallUrl) {
    this.emmClientInstallUrl = emmClientInstallUrl;
  }

  public String getEmmCompress() {
    return emmCompress;
  }

  public void setEmmCompress(String emmCompress) {
    this.emmCompress = emmCompress;
  }

  public String getEmmConnectionType() {
    return emmConnectionType;
  }

  public void setEmmConnectionType(String emmConnectionType) {
    this.emmConnectionType = emmConnectionType;
  }

  public String getEmmContextUrl() {
    return emmContextUrl;
  }

  public void setEmmContextUrl(String emmContextUrl) {
    this.emmContextUrl = emmContextUrl;
  }

  public String getEmmDataType() {
    return emmDataType;
  }

  public void setEmmDataType(String emmDataType) {
    this.emmDataType = emmDataType;
  }

  public String getEmmEncryption() {
    return emmEncryption;
  }

  public void setEmmEncryption(String emmEncryption) {
    this.emmEncryption = emmEncryption;
  }

  public String getEmmServerIp() {
    return emmServerIp;
  }

  public void setEmmServerIp(String emmServerIp) {
    this.emmServerIp = emmServerIp;
  }

  public String getEmmServerPort() {
    return emmServerPort;
  }

  public void setEmmServerPort(String emmServerPort) {
    this.emmServerPort = emmServerPort;
  }

  public String getEmmTimeoutms() {
    return emmTimeoutms;
  }

  public void setEmmTimeoutms(String emmTimeoutms) {
    this.emmTimeoutms = emmTimeoutms;
  }

  public String getLicense() {
    return license;
  }

  public void setLicense(String license) {
    this.license = license;
  }

  public String getLogConnectionType() {
    return logConnectionType;
  }

  public void setLogConnectionType(String logConnectionType) {
    this.logConnectionType = logConnectionType;
  }

  public String getLogContextUrl() {
    return logContextUrl;
  }

  public void setLogContextUrl(String logContextUrl) {
    this.logContextUrl = logContextUrl;
  }

  public String getLogMaxFileSizeLimit() {
    return logMaxFileSizeLimit;
  }

  public void setLogMaxFileSizeLimit(String logMaxFileSizeLimit) {
    this.logMaxFileSizeLimit = logMaxFileSizeLimit;
  }

  public String getLogMaxHistory() {
    return logMaxHistory;
  }

  public void setLogMaxHistory(String logMaxHistory) {
    this.logMaxHistory = logMaxHistory;
  }

  public String getLogServerIp() {
    return logServerIp;
  }

  public void setLogServerIp(String logServerIp) {
    this.logServerIp = logServerIp;
  }

  public String getLogServerPort() {
    return logServerPort;
  }

  public void setLogServerPort(String logServerPort) {
    this.logServerPort = logServerPort;
  }

  public String getLogTimeoutms() {
    return logTimeoutms;
  }

  public void setLogTimeoutms(String logTimeoutms) {
    this.logTimeoutms = logTimeoutms;
  }

  public String getPushAppId() {
    return pushAppId;
  }

  public void setPushAppId(String pushAppId) {
    this.pushAppId = pushAppId;
  }

  public String getPushMpsHost() {
    return pushMpsHost;
  }

  public void setPushMpsHost(String pushMpsHost) {
    this.pushMpsHost = pushMpsHost;
  }

  public String getPushMpsPort() {
    return pushMpsPort;
  }

  public void setPushMpsPort(String pushMpsPort) {
    this.pushMpsPort = pushMpsPort;
  }

  public String getPushRegionId() {
    return pushRegionId;
  }

  public void setPushRegionId(String pushRegionId) {
    this.pushRegionId = pushRegionId;
  }

  public String getPushSpsHost() {
    return pushSpsHost;
  }

  public void setPushSpsHost(String pushSpsHost) {
    this.pushSpsHost = pushSpsHost;
  }

  public String getPushSpsPort() {
    return pushSpsPort;
  }

  public void setPushSpsPort(String pushSpsPort) {
    this.pushSpsPort = pushSpsPort;
  }

  public String getTenantId() {
    return tenantId;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  /**
   * Builds the main EMM server URL the same way getCertificateUrl does, with the connection type
   * as the scheme, so that type must be a protocol name the URL class accepts.
   */
  public String getUrl() {
    try {
      URL ctrl = new URL(getEmmConnectionType(), getEmmServerIp(),
          Integer.parseInt(getEmmServerPort()), getEmmContextUrl());
      return ctrl.toString();
    } catch (Throwable e) {
      return null;
    }
  }

  public boolean isDoNotApplyPolicyBeforeLogin() {
    return doNotApplyPolicyBeforeLogin;
  }

  public void setDoNotApplyPolicyBeforeLogin(
      boolean doNotApplyPolicyBeforeLogin) {
    this.doNotApplyPolicyBeforeLogin = doNotApplyPolicyBeforeLogin;
  }

  /**
   * Reads showLog; its setter is setLogShow, so search for both names when changing this flag.
   */
  public boolean isLog() {
    return showLog;
  }

  /**
   * Overwrites whatever came from the JSON or the true default.
   */
  public void setLogShow(boolean showLog) {
    this.showLog = showLog;
  }
}
