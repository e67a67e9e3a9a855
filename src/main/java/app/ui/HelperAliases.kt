package app.ui

// Other names the Kotlin callers use for the string-hiding helpers: the shared key (SeedProvider) and
// the pass-through decoders (StringDecoder); texts stay as given.
typealias SeedProviderF = SeedProvider
typealias SeedProviderI = SeedProvider
typealias SeedProviderK = SeedProvider
typealias SeedProviderN = SeedProvider
typealias SeedProviderT = SeedProvider
typealias SeedProviderU = SeedProvider
typealias OptionDecoder = StringDecoder
typealias Seed = SeedProvider
