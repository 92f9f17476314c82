package get.dukan.store.app.presentation.di

import org.koin.core.definition.Definition

/** The body of a Koin definition that DefinitionFactory builds by its type number. */
@Suppress("UNCHECKED_CAST")
fun <T> definitionOf(type: Int): Definition<T> = DefinitionFactory(type) as Definition<T>

/** The body of a Koin definition that KoinDefinitionFactory builds by its index. */
@Suppress("UNCHECKED_CAST")
fun <T> koinDefinitionOf(index: Int): Definition<T> = KoinDefinitionFactory(index) as Definition<T>
