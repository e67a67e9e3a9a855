package com.lansabex.sso.agent

object SsoServiceType {
    const val KNOX: String = ""

    /**
     * 브리티
     */
    const val BRITY: String = "brity"

    /**
     * 브리티 Public 버전
     */
    const val BRITY_PUB: String = "brityPub"

    /**
     * 브리티 공공전용
     */
    const val BRITY_GOV: String = "brityGov"


    /**
     * 스퀘어
     */
    const val SQUARE: String = "square"
}
